package app.game2;

/**
 * Bot controller: updates the current task on its own thread and takes the chat commands
 *
 */
public final class GameState implements Runnable {

	public static GameState instance;

	public static Behavior currentTask;

	public static MassacreTask massacreTask;

	public static boss65 boss65Task;

	public static boss76 boss76Task;

	public static boss90 boss90Task;

	public static hoixa reviveTask;

	public static vth10 massacrePkTask;

	/** a boss has appeared (set by vth1's notice reader), and the maps the bosses are on */
	public static int iboss, ibos, mapboss65, mapboss76;

	/** pick up items, and change zone while waiting for a boss */
	public static boolean pickUpItems, changeZones;

	/** the zones to go through while waiting for a boss */
	public static int[] zoneIds;

	private static boolean running;

	private static Thread thread;

	// registers the class and sets up its static state
	static {
		Static.regClass(13);
		cinitclone();
	}

	public static void cinitclone() {
		massacreTask = new MassacreTask();
		boss65Task = new boss65();
		boss76Task = new boss76();
		boss90Task = new boss90();
		reviveTask = new hoixa();
		massacrePkTask = new vth10();
		zoneIds = new int[0];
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
	}

	private static void pushTask(Behavior task) {
		if (task != currentTask) {
			task.next = currentTask;
		}
		currentTask = task;
	}

	/** the massacre task on a map, in the current zone */
	public final void queueAttack(int monsterType, int mapId) {
		massacreTask.setTarget(monsterType, mapId, Cell.currentIndex);
		pushTask(massacreTask);
	}

	public static void parseZoneIds(String ids) {
		String[] parts = vth8.split(ids, " ");
		int[] zones = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			try {
				zones[i] = Integer.parseInt(parts[i]);
			} catch (Exception e) {
				zones[i] = -1;
			}
		}
		zoneIds = zones;
	}

	public final void run() {
		while (running) {
			try {
				Behavior task = currentTask;
				if (task != null) {
					task.update();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			vth1.Sleep(100L);
		}
	}

	public final boolean handleCommand(String input) {
		int number = 0;
		StringBuffer letters = new StringBuffer();
		StringBuffer digits = new StringBuffer();
		int i = 0;
		// letters up to the first digit or space, then the digits after them (past that space)
		while (i < input.length()) {
			char c = input.charAt(i);
			if ((c < '0' || c > '9') && c != ' ') {
				letters.append(c);
				i++;
				continue;
			}
			if (c == ' ') {
				i++;
			}
			for (; i < input.length() && (c = input.charAt(i)) >= '0' && c <= '9'; i++) {
				digits.append(c);
			}
			break;
		}
		String s = letters.toString().toLowerCase();
		if (digits.length() > 0) {
			try {
				number = Integer.parseInt(digits.toString());
			} catch (Exception e) {
			}
		}
		if (s.equals("ts")) {
			Monster monster = Monster.findByLevel(number);
			if (monster == null) {
				GameRegistry.log("Tàn sát all");
				queueAttack(-1, Cell.currentMap);
			} else {
				GameRegistry.log("Tàn sát " + Monster.types[monster.type].name + " lv " + number);
				queueAttack(monster.type, Cell.currentMap);
			}
			return true;
		}
		if (s.equals("tsa")) {
			GameRegistry.log("Tàn sát all");
			queueAttack(-1, Cell.currentMap);
			return true;
		}
		if (s.equals("sbn")) {
			if (GameRegistry.partyMembers.size() > 0 && ((PartyMember) GameRegistry.partyMembers.firstElement()).id == Player.current().id) {
				Behavior hunt = number == 65 ? boss65Task : number == 75 ? boss76Task : number == 90 ? boss90Task : null;
				if (hunt != null) {
					hunt.reset();
					pushTask(hunt);
					GameRegistry.log("Săn boss nhóm");
					ServerLink.get().send("sbn" + number);
				}
				return true;
			}
			GameRegistry.log("Chưa có nhóm hoặc bạn không là nhóm trưởng");
			return true;
		}
		if (s.equals("ahs")) {
			GameRegistry.log("Bật HS Xa");
			reviveTask.enter(Cell.currentMap, Cell.currentIndex, false, true);
			pushTask(reviveTask);
			return true;
		}
		if (s.equals("khu")) {
			GameRegistry.log("Khu hồi sinh là " + number);
			reviveTask.ahs(number);
			return true;
		}
		if (s.equals("kths")) {
			hoixa.listScreen.update();
			return true;
		}
		if (s.equals("ktcs")) {
			vth10.listScreen.update();
			return true;
		}
		if (s.equals("cs")) {
			if (currentTask == massacrePkTask) {
				GameRegistry.log("Tắt pk cừu sát");
				currentTask = null;
			} else {
				GameRegistry.log("Bật pk cừu sát");
				massacrePkTask.reset();
				pushTask(massacrePkTask);
			}
			return true;
		}
		if (s.equals("tb")) {
			new Thread(new MapScanner(this)).start();
			return true;
		}
		return false;
	}
}
