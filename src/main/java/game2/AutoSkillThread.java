/*
 * Runs a loop that, while running is set, casts the skill returned by getSkill(257) once a second
 * whenever mp is at least 5, then shows a message; interrupts are swallowed.
 */
package game2;

public class AutoSkillThread extends Thread {

    public static volatile boolean running;

    public void run() {
        while (running) {
            if (Player.getInstance().mp >= 5) {
                Service.getInstance().useSkill(Player.getInstance().getSkill(257).id);
                GameWorld.showMessage("Hlct ngon quá xá");
            }
            try {
                Thread.sleep(1000L);
            } catch (Exception e) {
            }
        }
    }

	public static void cinitclone() {
		running = false;
	}

	static {
		Static.regClass(49);
		cinitclone();
	}

	public static void clears(){
		running = false;
	}
}
