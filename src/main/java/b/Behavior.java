package b;

/**
 * Base of the bot's tasks: the controller begins a task, then steps it every tick
 *
 */
public abstract class Behavior {

	/** map and zone the task works in */
	public int cellX, cellY;

	/** point it walks to there, -1 for none */
	public int targetX, targetY;

	/** the task under this one on the controller's stack */
	public Behavior next;

	public void begin() {
		cellX = Cell.currentX;
		cellY = Cell.currentY;
		targetX = -1;
		targetY = -1;
	}

	public abstract void step();

	/** revives where the player fell, and waits for the server */
	public void handleDeath() {
		ServerLink.getInstance().revive();
		vth1.Sleep(1000L);
	}

	public void goToCell(int map, int zone, int x, int y) {
		if (Cell.currentX != map || Cell.currentY != zone) {
			Cell.travel(map, zone);
		}
		if (x >= 0 && y >= 0) {
			Player.myPlayer().moveTo(x, y);
		}
	}
}
