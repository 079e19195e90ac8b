package b;

/**
 * Thread này auto chiêu
 *
 */
public class vth5 extends Thread{
	
	public static boolean running;

	// registers the class and sets up its static state
	static {
		Static.regClass(49);
		cinitclone();
	}

	public static void cinitclone() {
		running = false;
	}
	
	public void run() {
		while (running) {
			
			if(Player.myPlayer().skillCharge>=5){
				/*
				 * HLCT
				 */
				ServerLink.getInstance().useSkill(Player.myPlayer().getSkill(257).template);
				GameRegistry.showInfo("Hlct ngon quá xá");
			}
			try {
				Thread.sleep(1000);
			} catch (Exception e) {
			} 
		}
	}
	
	public static void clears()
	{
		running = false;
	}
	
}
