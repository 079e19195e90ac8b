package f;

import java.util.Vector;

public final class vth10 extends BaseTask {
	
	public static boolean active;
	public static Vector dsKT;
	public static int yvt;
	public static vth9 listScreen;
	public static int xvt;
	
	public final void onEnter() {
		super.onEnter();
		mapId = GameData.mapId;
		zoneId = GameData.zoneId;
		xvt = Player.getInstance().x;
		yvt = Player.getInstance().y;
	}
	
	public final void auto() {
		int rangeX = Player.getInstance().skill.getRangeX();
		int rangeY = Player.getInstance().skill.getRangeY();
		if (vth9.dsF.size() > 0) {
			PlayerGroup[] killArray = new PlayerGroup[vth9.dsF.size()];
			if (ObjectList.players.size() != 0) {
				for (int i = 0; i < vth9.dsF.size(); ++i) {
					for (int k = 0; k < ObjectList.players.size(); ++k) {
						Player player = (Player) ObjectList.players.elementAt(k);
						String pName = (String) vth9.dsF.elementAt(i);
						if (!player.name.equals(pName)) continue;
						killArray[i] = new PlayerGroup();
						killArray[i].addElement(player);
						Player target = (Player) killArray[i].elementAt(0);
						if (target.hp > 0 && Math.abs(Player.getInstance().x - target.x) <= rangeX && Math.abs(Player.getInstance().y - target.y) <= rangeY) {
							Dispatcher.getInstance().selectPlayer(target.id);
							Dispatcher.getInstance().attack(new PlayerGroup(), killArray[i], 2);
							vth1.Sleep(100L);
							return;
						}
						killArray[i] = null;
					}
				}
			}
		}
	}
	
	public final void autocs() {
		int rangeX = Player.getInstance().skill.getRangeX();
		int rangeY = Player.getInstance().skill.getRangeY();
		String pName = null;
		PlayerGroup killGroup = new PlayerGroup();
		for (int k = 0; k < ObjectList.players.size(); ++k) {
			Player player = (Player) ObjectList.players.elementAt(k);
			for (int i = 0; i < vth9.dsF.size(); ++i) {
				pName = (String) vth9.dsF.elementAt(i);
				if (!pName.equals(player.name)) continue;
				if (player.hp <= 0) continue;
				if (Math.abs(Player.getInstance().x - player.x) > rangeX) continue;
				if (Math.abs(Player.getInstance().y - player.y) > rangeY) continue;
				if (killGroup.size() >= Player.getInstance().skill.getMaxTargets()) continue;
				killGroup.addElement(player);
				Dispatcher.getInstance().selectPlayer(player.id);
				Dispatcher.getInstance().attack(new PlayerGroup(), killGroup, 2);
				vth1.Sleep(100L);
			}
		}
	}
	
	public final void tick() {
		if (Player.getInstance().hp <= 0) {
			if (Player.autoRevive) {
				handleDeath();
			}
		} else {
			if (mapId == GameData.mapId && zoneId == GameData.zoneId) {
				if (Player.getInstance().x == xvt && Player.getInstance().y == yvt) {
					autocs();
					vth1.Sleep(100L);
				} else {
					Player.getInstance().moveTo(xvt, yvt);
					vth1.Sleep(200L);
				}
            } else goTo(mapId, zoneId, targetX, targetY);
        }
    }
	
	public final String toString() {
		return "Auto pk cừu sát danh sách";
	}
	
	public static void cinitclone() {
		dsKT = new Vector();
		listScreen = new vth9();
		active = false;
	}
	
	public static void clears() {
		dsKT = null;
		listScreen = null;
		active = false;
		xvt = 0;
		yvt = 0;
	}
	static {
		Static.regClass(54);
		cinitclone();
	}
}
