package game2;

// Task "Auto Tà Thú": hunts on the map of my own evil-beast quest (quest 1) until the server takes it
// off, or on the leader's map; in party mode it waits for the party, and holds while the leader says
// the group waits (waitGroup).
public final class EvilBeastTask extends AutoTask {

    public static boolean waitGroup;
    public int targetId;
    private boolean ownQuest;

    public final void reset() {
        setup(Player.getTask(1) != null ? Player.getTask(1).mapId : MapPos.mapId, -1);
        ownQuest = true;
    }

    public final void setup(int map, int target) {
        super.reset();
        mapId = map;
        targetId = target;
        ownQuest = false;
        waitGroup = false;
    }

    public final void tick() {
        if (Player.getInstance().hp <= 0) {
            if (Player.autoRun) {
                onDead();
            }
        } else if (ownQuest && Player.getTask(1) == null) {
            GameWorld.showInfo("Hoàn thành!");
            AutoBot.popTask();
        } else if (!isThere()) {
            goTo(mapId, zoneId, targetX, targetY);
        } else if (!waitGroup) {
            if (partyMode) {
                AutoBot.waitPartyGather();
            }
            attack(targetId);
        }
    }

    public final String toString() {
        return "Auto Tà Thú";
    }
}
