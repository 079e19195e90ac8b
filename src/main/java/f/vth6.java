package f;

public class vth6 extends Thread {
	
	public static volatile boolean running;
	private static long lastPickTime;
	public void run() {
		while (running) {
			if (Player.getInstance().targetMonster != null) {
				danhQuai();
			}
			if (Player.getInstance().targetPlayer != null) {
				danhNguoi();
			}
			try {
				Thread.sleep(100L);
			} catch (Exception ignored) {}
		}
	}
	public void danhQuai() {
		PlayerGroup group = new PlayerGroup();
		int rangeX = Player.getInstance().skill.getRangeX();
		int rangeY = Player.getInstance().skill.getRangeY();
		group.addElement(Player.getInstance().targetMonster);
		for (int i = 0; i < ObjectList.monsters.size() && group.size() < Player.getInstance().skill.getMaxTargets(); i++) {
			Monster monster = (Monster) ObjectList.monsters.elementAt(i);
			if (monster.status == 1 || monster.status == 0) continue;
			if (monster.equals(Player.getInstance().targetMonster)) continue;
			if (Player.getInstance().targetMonster.x - rangeX > monster.x || monster.x > Player.getInstance().targetMonster.x + rangeX) continue;
			if (Player.getInstance().targetMonster.y - rangeY > monster.y || monster.y > Player.getInstance().targetMonster.y + rangeY) continue;
			group.addElement(monster);
		}
		Dispatcher.getInstance().attack(group, new PlayerGroup(), 1);
	}
	public void danhNguoi() {
		PlayerGroup group = new PlayerGroup();
		group.addElement(Player.getInstance().targetPlayer);
		Dispatcher.getInstance().attack(new PlayerGroup(), group, 2);
	}
	// Walks to the nearest wanted item on the ground, picks it up and walks back.
	protected final void pickUpNearestItem(int range) {
		if (BotController.magnetEnabled) return;
		if (System.currentTimeMillis() - lastPickTime < 500L) return;
		Player player = Player.getInstance();
		player.targetItem = null;
		MapItem nearest = null;
		int minDist = 100;
		for (int i = 0; i < ObjectList.mapItems.size(); ++i) {
			MapItem item = (MapItem) ObjectList.mapItems.elementAt(i);
			if (item.picked) continue;
			if (player.task.id != 1 || item.info.id != 218) {
				if (!BotController.shouldPickItem(item.info)
						&& item.info.id != -1) continue;
				if (player.countEmptySlots() <= 1 && item.info.type != 19
						&& !(item.info.special && player.needsItem(item.info.id))) continue;
			}
			int dist = Geometry.distance(player.x, player.y, item.x, item.y);
			if (minDist >= 0 && dist >= minDist) continue;
			minDist = dist;
			nearest = item;
		}
		if (nearest != null) {
			int px = player.x;
			int py = player.y;
			Monster savedTarget = player.targetMonster;
			player.moveTo(nearest.moveX, nearest.moveY);
			Dispatcher.getInstance().pickItem(nearest.id);
			BotController.waitCheck();
			nearest.picked = true;
			player.moveTo(px, py);
			player.targetMonster = savedTarget;
			lastPickTime = System.currentTimeMillis();
			vth1.Sleep(50L);
		}
	}
	public static void cinitclone() {
		lastPickTime = 0L;
		running = false;
	}
	public static void clears() {
		lastPickTime = 0L;
		running = false;
	}
	static {
		Static.regClass(48);
		cinitclone();
	}
}
