package f;

public class vth5 extends Thread {
	
	public static volatile boolean running;
	
	public void run() {
		while (running) {
			if (Player.getInstance().statusLevel >= 5 && Player.getInstance().findItem(257) != null) {
				Dispatcher.getInstance().useItem(Player.getInstance().findItem(257).index);
				ObjectList.showChat("Hlct ngon quá xá");
			}
			try {
				Thread.sleep(1000L);
			}
			catch (Exception ignored) {
			}
		}
	}
	
	public static void clears() {
		running = false;
	}
	
	public static void cinitclone() {
		running = false;
	}
	static {
		Static.regClass(49);
		cinitclone();
	}
	
}
