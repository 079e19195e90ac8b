package f;

/**
 * Base of the bot's tasks: the controller enters a task, then ticks it
 *
 */
public abstract class BaseTask {

	/** map and zone the task works in */
	public int mapId, zoneId;

	/** point it walks to there, -1 for none */
	public int targetX, targetY;

	/** the task under this one on the controller's stack */
	public BaseTask next;

	public void onEnter() {
		mapId = GameData.mapId;
		zoneId = GameData.zoneId;
		targetX = -1;
		targetY = -1;
	}

	public abstract void tick();

	/** revives where the player fell, and waits for the server */
	public void handleDeath() {
		Dispatcher.getInstance().revive();
		vth1.Sleep(1000L);
	}

	public void goTo(int map, int zone, int x, int y) {
		if (GameData.mapId != map || GameData.zoneId != zone) {
			GameData.travel(map, zone);
		}
		if (x >= 0 && y >= 0) {
			Player.getInstance().moveTo(x, y);
		}
	}
}
