package f;

/**
 * Bot controller: steps the current task on its own thread and takes the chat commands
 *
 */
public final class BotController implements Runnable {

	public static BotController instance;

	private static volatile boolean running;

	private static Thread thread;

	public static BaseTask currentTask;

	/** the pk list screen */
	public static vth4 pkList;

	public static vth10 massacrePkTask;

	private static Thread hlctThread;

	private static Thread pkThread;

	public static boolean magnetEnabled;

	/** template ids of the items to pick up */
	public static short[] pickItemIds;

	public static boolean waitCheckFlag;

	private static Object lock;

	// boss tracking
	public static int iboss, ibos;
	public static String tbboss;
	public static int mapboss, mapboss55, mapboss65, mapboss76;

	// registers the class and sets up its static state
	static {
		Static.regClass(13);
		cinitclone();
	}

	public static void cinitclone() {
		instance = new BotController();
		pkList = new vth4();
		massacrePkTask = new vth10();
		pickItemIds = new short[0];
		lock = new Object();
	}

	public final void start() {
		if (!running) {
			running = true;
			thread = new Thread(this);
			thread.start();
		}
	}

	public static void stop() {
		running = false;
		vth5.running = false;
		vth6.running = false;
	}

	private static void pushTask(BaseTask task) {
		task.next = currentTask;
		currentTask = task;
	}

	/** waits up to 2 s for the server's reply to a pick-up */
	public static void waitCheck() {
		waitCheckFlag = true;
		synchronized (lock) {
			try {
				lock.wait(2000L);
			} catch (InterruptedException e) {
			}
		}
	}

	/** the client calls this when the reply comes */
	public static void notifyCheck() {
		if (waitCheckFlag) {
			synchronized (lock) {
				lock.notifyAll();
			}
			waitCheckFlag = false;
		}
	}

	/** the pick-up filter: an item on the ground is wanted when its template is on the pick list */
	public static boolean shouldPickItem(MapItem.Template template) {
		for (int i = 0; i < pickItemIds.length; ++i) {
			if (pickItemIds[i] > 0 && template.id == pickItemIds[i]) {
				return true;
			}
		}
		return false;
	}

	public final void run() {
		while (running) {
			try {
				BaseTask task = currentTask;
				if (task != null) {
					task.tick();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			vth1.Sleep(100L);
		}
	}

	public final boolean handleCommand(String command) {
		command = command.trim().toLowerCase();
		if (command.equals("kt")) {
			pkList.update();
			return true;
		}
		if (command.equals("ktcs")) {
			vth10.listScreen.update();
			return true;
		}
		if (command.equals("cs")) {
			if (currentTask == massacrePkTask) {
				ObjectList.showChat("Tắt pk cừu sát");
				currentTask = null;
			} else {
				ObjectList.showChat("Bật pk cừu sát");
				massacrePkTask.onEnter();
				pushTask(massacrePkTask);
			}
			return true;
		}
		if (command.equals("hlct")) {
			vth5.running = !vth5.running;
			if (vth5.running && (hlctThread == null || !hlctThread.isAlive())) {
				hlctThread = new vth5();
				hlctThread.start();
			}
			ObjectList.showChat(vth1.str + (vth5.running ? " Bật " : " Tắt ") + " auto ăn hoàn lương chi thảo!");
			return true;
		}
		if (command.equals("pk")) {
			vth6.running = !vth6.running;
			if (vth6.running && (pkThread == null || !pkThread.isAlive())) {
				pkThread = new vth6();
				pkThread.start();
			}
			ObjectList.showChat(vth1.str + (vth6.running ? " Bật " : " Tắt ") + "auto pk!");
			return true;
		}
		return false;
	}
}
