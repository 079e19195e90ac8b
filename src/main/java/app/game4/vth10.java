package app.game4;

public final class vth10 extends BaseTask {

	public static int yvt;
	public static MassacreList listScreen;
	public static int xvt;

	public final void reset() {
		super.reset();
		xvt = Player.getInstance().x;
		yvt = Player.getInstance().y;
	}

	/** hits every live player of the massacre list inside the range box at once */
	public final void autocs() {
		int rangeX = Player.getInstance().range.getWidth();
		int rangeY = Player.getInstance().range.getHeight();
		PlayerGroup killGroup = new PlayerGroup();
		for (int k = 0; k < ObjectList.players.size(); ++k) {
			Player player = (Player) ObjectList.players.elementAt(k);
			for (int i = 0; i < MassacreList.names.size(); ++i) {
				if (player.name.equals(MassacreList.names.elementAt(i)) && player.hp > 0
						&& Math.abs(Player.getInstance().x - player.x) <= rangeX
						&& Math.abs(Player.getInstance().y - player.y) <= rangeY) {
					killGroup.addElement(player);
					break;
				}
			}
		}
		if (killGroup.size() > 0) {
			Dispatcher.getInstance().attack(new PlayerGroup(), killGroup, 2);
		}
	}

	public final void update() {
		if (Player.getInstance().hp <= 0) {
			if (Player.respawnReady) {
				onDeath();
			}
		} else if (mapId == GameData.mapId && zoneId == GameData.zoneId) {
			if (Player.getInstance().x == xvt && Player.getInstance().y == yvt) {
				autocs();
				vth1.Sleep(100L);
			} else {
				Player.getInstance().teleportTo(xvt, yvt);
				vth1.Sleep(200L);
			}
		} else {
			goTo(mapId, zoneId, posX, posY);
		}
	}

	public final String toString() {
		return "Auto pk cừu sát danh sách";
	}

	public static void cinitclone() {
		listScreen = new MassacreList();
	}

	public static void clears() {
		listScreen = null;
		xvt = 0;
		yvt = 0;
	}

	static {
		Static.regClass(54);
		cinitclone();
	}
}
