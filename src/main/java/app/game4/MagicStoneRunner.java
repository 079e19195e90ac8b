package app.game4;

/**
 * gmt: hands magic stones in at the school's npc, as TrackingCharmRunner through npc menu 2
 *
 */
public final class MagicStoneRunner extends TrackingCharmRunner {

    MagicStoneRunner(BotController bot, int npcId, int count) {
        super(bot, npcId, count);
        menu = 2;
    }
}
