package game2;

// Task "Auto Nhiệm Vụ Hằng Ngày": goes to the map of the daily quest (quest 0) and fights there until
// the quest is gone.
public final class DailyQuestTask extends AutoTask {

    public final void reset() {
        super.reset();
        if (Player.getTask(0) != null) {
            mapId = Player.getTask(0).mapId;
        }
    }

    public final void tick() {
        if (Player.getInstance().hp <= 0) {
            if (Player.autoRun) {
                onDead();
            }
        } else if (Player.getTask(0) == null) {
            GameWorld.showInfo("Hoàn thành!");
            AutoBot.popTask();
        } else if (isThere()) {
            attack(-1);
        } else {
            goTo(mapId, zoneId, targetX, targetY);
        }
    }

    public final String toString() {
        return "Auto Nhiệm Vụ Hằng Ngày";
    }
}
