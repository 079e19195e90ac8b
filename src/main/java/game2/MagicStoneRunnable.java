package game2;

// "gmt<n>": as ttp, hands the school's NPC n magic stones (its menu 2).
public final class MagicStoneRunnable extends TrackingCharmRunnable {

    MagicStoneRunnable(AutoBot bot, int npcId, int count) {
        super(bot, npcId, count);
        menu = 2;
    }
}
