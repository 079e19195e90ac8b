package app.game4;

/**
 * gnl: hands energy stones in at the school's npc, as TrackingCharmRunner through npc menu 1
 *
 */
public final class EnergyStoneRunner extends TrackingCharmRunner {

    EnergyStoneRunner(BotController bot, int npcId, int count) {
        super(bot, npcId, count);
        menu = 1;
    }
}
