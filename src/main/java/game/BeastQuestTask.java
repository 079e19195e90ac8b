package game;

// Task "Auto Tà Thú": hunts the beast of my own quest (mission 1), or the leader's beast on the
// leader's map; a party member holds while the leader says the group waits.
public final class BeastQuestTask extends Task {

    public static boolean groupWaiting;
    public int targetType;
    private boolean ownQuest;

    public final void reset() {
        super.reset();
        groupWaiting = false;
        Mission mission = Player.getMission(1);
        ownQuest = true;
        if (mission != null) {
            mapId = mission.mapId;
            targetType = mission.targetId;
        }
    }

    public final void setQuest(int mapId, int targetType) {
        super.reset();
        groupWaiting = false;
        ownQuest = false;
        this.mapId = mapId;
        this.targetType = targetType;
    }

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            if (Player.stopOnDeath) finish();
            return;
        }
        if (ownQuest && Player.getMission(1) == null) {
            GameWorld.addInfo("Hoàn thành!");
            finish();
            return;
        }
        if (mapId != MapManager.mapId || zoneId != MapManager.zoneId) {
            moveTo(mapId, zoneId, targetX, targetY);
            return;
        }
        if (groupWaiting) {
            vth1.Sleep(500L);
            return;
        }
        if (isGroup) {
            GameBot.waitForPartyNearby();
        }
        attackMonster(targetType, 1);
        setStep(-1);
    }

    public final String toString() {
        return "Auto Tà Thú";
    }
}
