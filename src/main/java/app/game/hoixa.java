package app.game;

import java.util.Vector;

public final class hoixa extends BaseAutoRoutine {
	public static Vector dsHS;
	public static vth8 listScreen;
	public static boolean active;
	public static int xvt;
	public static int yvt;
	public static int ghs;

	public static void cinitclone() {
		dsHS = new Vector();
		listScreen = new vth8();
		active = false;
		ghs = 5;
	}
	 private boolean revived = false;
	 private long startTime ;
	static {
		Static.regClass(52);
		cinitclone();
	}

	public final void start(int mapId, int zone, boolean xb, boolean yb) {
		if (GameData.partyMembers.size() > 0) {
			for (int i = 0; i < GameData.partyMembers.size(); i++) {
				if (((Party) GameData.partyMembers.elementAt(i)).name.equals(Character.getMe().name)) {
					ghs = 3 + i * 2;
				}
			}
		} else
			ghs = 3;
		super.start();
		this.mapId = mapId;
		this.zoneId = zone;
		this.anyZone = MapData.ignoresZone(mapId);
		this.running = true;
		startTime = System.currentTimeMillis();
	}

	public final void ahs(int zone) {
		this.zoneId = zone;
	}

	public final String toString() {
		return "Hồi sinh xa " + ghs;
	}

	public final void runTask() {
		Character c = Character.getMe();
		if (c.hp <= 0) {
			stop();
		} else if (this.mapId != MapData.currentMap
				|| (!MapData.ignoresZone(this.mapId) && this.zoneId != MapData.currentZone)) {
			this.goTo(this.mapId, this.zoneId, -1, -1);
		} else {
			Character p = null;
			String name = null;
			for (int i = 0; i < GameData.players.size(); ++i) {
				p = (Character) GameData.players.elementAt(i);
				for (int j = 0; j < vth8.dsF.size(); ++j) {
					name = (String) vth8.dsF.elementAt(j);
					for (int k = 0; k < c.skills.size(); ++k) {
						Skill skill;
						// the elapsed-time modulo spaces out revives between party members
						if (p.hp <= 0 && p.name.equals(name) && (skill = (Skill) c.skills.elementAt(k)) != null && skill.template.type == 4 && !skill.isCoolingDown() && (System.currentTimeMillis() - startTime) % ghs == 0) {
							int x = c.x;
							int y = c.y;
							c.moveTo(p.x, p.y);
							vth1.Sleep(500);
							BattleController.getInstance().selectDeadPlayer(p.charId);
							if (!revived) {
								startTime = System.currentTimeMillis();
								revived = true;
							}
							skill.lastUseTime = System.currentTimeMillis();
							skill.inUse = true;
							BattleController.getInstance().useSkill(skill.template);
							vth1.Sleep(1000);
							c.moveTo(x, y);
						}
					}
				}
			}
		}
	}

	public static void clears() {
		dsHS = null;
		listScreen = null;
		active = false;
		xvt = 0;
		yvt = 0;
		ghs = 0;
	}
}
