package b;

/**
 * Bot controller: steps the current task on its own thread and takes the chat commands
 *
 */
public final class GameState implements Runnable {

	public static GameState instance;

	public static Behavior currentTask;

	public static vth7 pkListTask;

	public static vth8 reviveList;

	private static boolean running;

	private static Thread thread;

	private static Thread hlctThread;

	// registers the class and sets up its static state
	static {
		Static.regClass(13);
		cinitclone();
	}

	public static void cinitclone() {
		pkListTask = new vth7();
		reviveList = new vth8();
	}

	public final void start() {
		if (!running) {
			running = true;
			thread = new Thread(this);
			thread.start();
		}
	}

	public final void stop() {
		running = false;
		vth5.running = false;
	}

	private static void pushTask(Behavior task) {
		task.next = currentTask;
		currentTask = task;
	}

	public final void run() {
		while (running) {
			try {
				Behavior task = currentTask;
				if (task != null) {
					task.step();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			vth1.Sleep(100L);
		}
	}

	public final boolean handleCommand(String input) {
		input = input.trim().toLowerCase();
		if (input.equals("kt")) {
			vth7.listScreen.update();
			return true;
		}
		if (input.equals("kths")) {
			reviveList.update();
			return true;
		}
		if (input.equals("pkn")) {
			if (currentTask == pkListTask) {
				GameRegistry.showInfo("Tắt auto pk");
				currentTask = null;
			} else {
				GameRegistry.showInfo("Bật auto pk");
				pkListTask.begin();
				pushTask(pkListTask);
			}
			return true;
		}
		if (input.equals("hlct")) {
			vth5.running = !vth5.running;
			if (vth5.running && (hlctThread == null || !hlctThread.isAlive())) {
				hlctThread = new vth5();
				hlctThread.start();
			}
			GameRegistry.showInfo((vth5.running ? " Bật " : " Tắt ") + " auto ăn hoàn lương chi thảo!");
			return true;
		}
		return false;
	}
}
