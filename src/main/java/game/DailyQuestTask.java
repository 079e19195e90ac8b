package game;

// Task "Auto Nhiệm Vụ Hằng Ngày": goes to the daily quest's map and hunts its monster until the
// server takes the quest off.
public final class DailyQuestTask extends Task {

    public final void update() {
        Mission mission = Player.getMission(0);
        if (Player.getInstance().hp <= 0) {
            if (Player.stopOnDeath) finish();
            return;
        }
        if (mission == null) {
            GameWorld.addInfo("Hoàn thành!");
            finish();
            return;
        }
        if (mission.mapId != MapManager.mapId) {
            moveTo(mission.mapId, -1, targetX, targetY);
            return;
        }
        attackMonster(mission.targetId, 1);
        setStep(-1);
    }

    public final String toString() {
        return "Auto Nhiệm Vụ Hằng Ngày";
    }
}
