package app.game4;

/**
 * Auto Tà Thú (att, attn): hunts the beast of my own quest, or the leader's beast on the leader's map;
 * a party member holds while the leader says the group waits
 *
 */
public final class BeastTask extends BaseTask {

    public static boolean groupWaiting;

    private boolean ownQuest;

    public final void reset() {
        Quest quest = Player.getQuest(1);
        super.reset();
        ownQuest = true;
        groupWaiting = false;
        if (quest != null) {
            mapId = quest.mapId;
            mobId = quest.mobId;
        }
    }

    /** the leader's beast: its map and monster */
    public final void setup(int map, int mob) {
        reset();
        ownQuest = false;
        mapId = map;
        mobId = mob;
    }

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            if (Player.respawnReady) {
                onDeath();
            }
            return;
        }
        if (ownQuest && Player.getQuest(1) == null) {
            ObjectList.addInfo("Hoàn thành!");
            stop();
            return;
        }
        if (mapId != GameData.mapId || zoneId != GameData.zoneId) {
            goTo(mapId, zoneId, posX, posY);
            return;
        }
        if (groupWaiting) {
            vth1.Sleep(500L);
            return;
        }
        if (fromLeader) {
            BotController.waitForGroup();
        }
        attackMobs(mobId);
    }

    public final String toString() {
        return "Auto Tà Thú";
    }
}
