/*
 * Provides an auto task that holds the player at a remembered spot and attacks the first name in
 * PkListMenu.dsF who is present, alive and within the current skill's range. reset records the
 * map, zone and position at start. tick then walks back to that spot, changes map through goTo, or
 * calls onDead when the player is dead and autoRun is set.
 */
package game2;

import java.util.Vector;

public final class AutoPkListTask extends AutoTask {

    public static Vector dsKT;
    public static PkListMenu listScreen;
    public static boolean running;
    /**
     * Anchor position set by reset; tick calls auto only while the player stands exactly here.
     */
    public static int xvt;
    public static int yvt;

    public final void reset() {
        // super.reset runs first, then mapId and zoneId are overwritten with the current map and
        // zone.
        super.reset();
        mapId = MapPos.mapId;
        zoneId = MapPos.zoneId;
        xvt = Player.getInstance().x;
        yvt = Player.getInstance().y;
    }

    /**
     * Names are checked in list order against every visible player. The first match with hp above
     * zero and within rangeX and rangeY on each axis gets one mode 2 attack, then a 100 ms sleep
     * and a return, so a call attacks at most once. Example: with rangeX 40, self at x 200 and the
     * target at x 235, the gap of 35 is in range.
     */
    public final void auto() {
        int rangeX = Player.getInstance().currentSkill.getRangeX();
        int rangeY = Player.getInstance().currentSkill.getRangeY();
        Player pl = null;
        ObjectList[] list = null;
        int i = 0;
        int u = 0;

        if (PkListMenu.dsF.size() > 0) {
            list = new ObjectList[PkListMenu.dsF.size()];
            if (GameWorld.players.size() != 0) {
                for (i = 0; i < PkListMenu.dsF.size(); i++) {
                    for (u = 0; u < GameWorld.players.size(); u++) {
                        pl = (Player) GameWorld.players.elementAt(u);
                        String nname = (String) PkListMenu.dsF.elementAt(i);
                        if (pl.name.equals(nname)) {
                            list[i] = new ObjectList();
                            list[i].addElement(pl);
                            Player p = (Player) list[i].elementAt(0);
                            // A matched player who is dead or out of range has its slot cleared,
                            // and the scan goes on to later players and names.
                            if (p.hp > 0) {
                                if (Math.abs(Player.getInstance().x - p.x) <= rangeX && Math.abs(Player.getInstance().y - p.y) <= rangeY) {
                                    Service.getInstance().attack(new ObjectList(), list[i], 2);
                                    vth1.Sleep(100L);
                                    return;
                                } else {
                                    list[i] = null;
                                }
                            } else {
                                list[i] = null;
                            }
                        }
                    }
                }
                // Reached when nobody qualifies; with no visible players the method falls through
                // and does nothing.
                return;
            }
        }
    }

    public final void tick() {
        if (Player.getInstance().hp <= 0) {
            if (Player.autoRun) {
                onDead();
                return;
            }
        } else {
            // On the right map and zone but away from the anchor, the player is moved back and
            // sleeps 200 ms, and attacking resumes on a later tick. On another map, goTo uses the
            // inherited targetX and targetY.
            if (mapId == MapPos.mapId && zoneId == MapPos.zoneId) {
                if (Player.getInstance().x == xvt && Player.getInstance().y == yvt) {
                    auto();
                } else {
                    Player.getInstance().moveTo(xvt, yvt);
                    vth1.Sleep(200L);
                }
                return;
            }
            goTo(mapId, zoneId, targetX, targetY);
        }
    }

    public final String toString() {
        return "Auto pk danh sách";
    }

	public static void cinitclone() {
		dsKT = new Vector();
		// Creating PkListMenu first initialises its class, so its dsF vector exists before the
		// constructor loads the saved names into it.
		listScreen = new PkListMenu();
		running = false;
	}

	static {
		Static.regClass(50);
		cinitclone();
	}

	public static void clears(){
		dsKT = null;
		listScreen = null;
		running = false;
		xvt = 0;
		yvt = 0;
	}
}
