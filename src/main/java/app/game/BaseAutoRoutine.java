package app.game;

/**
 * Base of the bot's tasks: the controller starts a task, then runs it every tick
 *
 */
public abstract class BaseAutoRoutine {

    /** map and zone the task works in */
    public int mapId;
    public int zoneId;

    /** point it walks to there, -1 for none */
    public int targetX;
    public int targetY;

    public boolean anyZone;
    public boolean running;

    /** the task under this one on the controller's stack */
    public BaseAutoRoutine next;

    public void start() {
        targetX = -1;
        targetY = -1;
        anyZone = false;
        running = false;
    }

    public abstract void runTask();

    /** ends the task: the controller goes back to the one under it */
    public void stop() {
        running = false;
        Session.popTask();
    }

    /** revives where the player fell, and waits for the server */
    public void revive() {
        BattleController.getInstance().revive();
        vth1.Sleep(1000L);
    }

    public void goTo(int map, int zone, int x, int y) {
        if (MapData.currentMap != map || MapData.currentZone != zone) {
            MapData.travel(map, zone);
        }
        if (x >= 0 && y >= 0) {
            Character.getMe().moveTo(x, y);
        }
    }
}
