package app.game3;

/**
 * Hands in count energy stones (at least one) at the school's npc, as TruyTungThread through menu 1
 */
public final class GiveEnergyThread extends TruyTungThread {

    GiveEnergyThread(AutoBot bot, int npc, int count) {
        super(bot, npc, count);
        menu = 1;
    }
}
