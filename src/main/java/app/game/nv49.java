package app.game;

public final class nv49 extends BaseAutoRoutine {
	public final void start() {
		super.start();
	}

	public final String toString() {
		return "Auto Nhiệm vụ 49";
	}

	public final void runTask() {
		Character p = Character.getMe();
		if (p.hp <= 0) {
			this.stop();
			return;
		}
		if (Character.getMe().findItem(267) == -1) {
			if (Character.getMe().findItem(266) == -1) {
				GameData.getInstance().selectNpc(20);
				BattleController.getInstance().openNpc(20);
				BattleController.getInstance().selectMenu(20, 0, 0);
				vth1.Sleep(1000);
			}
			else if (GameData.findNpc(20) != null) {
				Character.getMe().moveTo(GameData.findNpc(20).x, GameData.findNpc(20).y + 168);
				vth1.Sleep(500);
				BattleController.getInstance().useItem(Character.getMe().getItem(266).index);
				vth1.Sleep(2500);
			}
		}
		else {
			GameData.showMessage("Hoàn thành!");
			Session.stopAuto();
		}
	}
}
