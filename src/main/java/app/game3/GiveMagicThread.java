package app.game3;

/**
 * Hands in count magic stones (at least one) at the school's npc, as TruyTungThread through menu 2
 */
public final class GiveMagicThread extends TruyTungThread {

    GiveMagicThread(AutoBot bot, int npc, int count) {
        super(bot, npc, count);
        menu = 2;
    }
}
