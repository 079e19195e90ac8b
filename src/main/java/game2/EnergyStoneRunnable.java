package game2;

// "gnl<n>": as ttp, hands the school's NPC n energy stones (its menu 1).
public final class EnergyStoneRunnable extends TrackingCharmRunnable {

    EnergyStoneRunnable(AutoBot bot, int npcId, int count) {
        super(bot, npcId, count);
        menu = 1;
    }
}
