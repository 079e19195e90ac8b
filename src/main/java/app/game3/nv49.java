package app.game3;

public final class nv49 extends BaseTask {

	public final String toString() {
		return "Auto Nhiệm vụ 49";
	}

	public final void update() {
		Hero p = Hero.getInstance();
		if (p.hp <= 0) {
			this.finish();
			return;
		}
		if (p.findItem(267) == null) {
			if (p.findItem(266) == null) {
				GameScreen.getInstance().actNpc(20);
				GameService.getInstance().openNpc(20);
				GameService.getInstance().menuSelect(20, 0, 0);
				vth1.Sleep(1000);
			}
			else {
				p.setPosition(GameScreen.findNpc(20).x, GameScreen.findNpc(20).y + 168);
				vth1.Sleep(500);
				GameService.getInstance().useItem(p.findItem(266).index);
				vth1.Sleep(2500);
			}
		}
		else {
			GameScreen.showInfo("Hoàn thành!");
			AutoBot.clearTask();
		}
	}
}
