package app.game3;

/**
 * Daily quest: goes to the map the side quest names and clears its monsters until the server takes the quest off
 */
public final class RestTask extends BaseTask {

    public final void prepare() {
        super.prepare();
        MapEntry task = Hero.getTask(0);
        if (task != null) {
            mapId = task.mapId;
            zoneId = -1;
        }
    }

    public final void update() {
        if (Hero.getInstance().hp <= 0) {
            if (Hero.stopOnDeath) {
                finish();
            }
            return;
        }
        if (Hero.getTask(0) == null) {
            GameScreen.showInfo("Hoàn thành!");
            finish();
            return;
        }
        if (mapId == GameMap.mapId && zoneId == GameMap.zoneId) {
            attack(-1, 1);
            return;
        }
        navigate(mapId, zoneId, targetX, targetY);
    }

    public final String toString() {
        return "Auto Nhiệm Vụ Hằng Ngày";
    }
}
