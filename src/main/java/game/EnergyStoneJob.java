package game;

// "gnl<n>": as ttp, hands the school's npc n energy stones (its menu 1).
public final class EnergyStoneJob extends TrackingCharmJob {

    EnergyStoneJob(GameBot bot, byte npcId, int count) {
        super(bot, npcId, count);
        menu = 1;
    }
}
