package c;

/**
 * Base of the bot's tasks: the controller starts a task, then ticks it on its loop
 */
public abstract class BaseTask {
    // map and zone the task works in
    public int mapId, zoneId;
    // point it walks to there, -1 for none
    public int targetX, targetY;
    // the task under this one on the controller's stack
    public BaseTask next;

    public void start() {
        mapId = GameMap.mapId;
        zoneId = GameMap.zoneId;
        targetX = -1;
        targetY = -1;
    }

    public abstract void tick();

    // revives where the hero fell, and waits for the server
    public void handleDeath() {
        BattleManager.getInstance().revive();
        vth1.Sleep(1000L);
    }

    public void goTo(int map, int zone, int x, int y) {
        if (GameMap.mapId != map || GameMap.zoneId != zone) {
            GameMap.goToMap(map, zone);
        }
        if (x >= 0 && y >= 0) {
            Hero.getMe().moveTo(x, y);
        }
    }
}
