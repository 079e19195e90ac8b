package app.game4;

/**
 * Auto Nhiệm Vụ Hằng Ngày (anv): goes to the daily quest's map and hunts its monster until the server
 * takes the quest off
 *
 */
public final class DailyQuestTask extends BaseTask {

    public final void update() {
        Quest quest = Player.getQuest(0);
        if (Player.getInstance().hp <= 0) {
            if (Player.respawnReady) {
                onDeath();
            }
            return;
        }
        if (quest == null) {
            ObjectList.addInfo("Hoàn thành!");
            stop();
            return;
        }
        if (quest.mapId != GameData.mapId) {
            goTo(quest.mapId, -1, posX, posY);
            return;
        }
        attackMobs(quest.mobId);
    }

    public final String toString() {
        return "Auto Nhiệm Vụ Hằng Ngày";
    }
}
