package game;

// "gmt<n>": as ttp, hands the school's npc n magic stones (its menu 2).
public final class MagicStoneJob extends TrackingCharmJob {

    MagicStoneJob(GameBot bot, byte npcId, int count) {
        super(bot, npcId, count);
        menu = 2;
    }
}
