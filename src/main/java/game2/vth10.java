package game2;

import java.util.Vector;

public final class vth10 extends AutoTask {
    public static Vector dsKT;
    public static vth9 listScreen;
    public static boolean active;
    public static int xvt;
    public static int yvt;

    public static void cinitclone() {
        dsKT = new Vector();
        listScreen = new vth9();
        active = false;
    }

    public final void reset() {
        super.reset();
        mapId = MapPos.mapId;
        zoneId = MapPos.zoneId;
        xvt = Player.getInstance().x;
        yvt = Player.getInstance().y;
    }

    public final void auto() {
        ObjectList[] lists = null;
        Player player = null; // player in player list
        Player target = null; // player to attack
        String name = null; // kill target current

        int range1 = Player.getInstance().currentSkill.getRangeX();
        int range2 = Player.getInstance().currentSkill.getRangeY();

        // Attack player in targets list
        if (vth9.dsF.size() > 0) {
            lists = new ObjectList[vth9.dsF.size()];
            if (GameWorld.players.size() != 0) {
                for (int i = 0; i < vth9.dsF.size(); i++) {
                    for (int j = 0; j < GameWorld.players.size(); j++) {
                        player = (Player) GameWorld.players.elementAt(j);
                        name = (String) vth9.dsF.elementAt(i);
                        if (player.name.equals(name)) {
                            lists[i] = new ObjectList();
                            lists[i].addElement(player);
                            target = (Player) lists[i].elementAt(0);
                            if (target.hp > 0 && Math.abs(Player.getInstance().x - target.x) <= range1 &&
                                Math.abs(Player.getInstance().y - target.y) <= range2) {
                                Service.getInstance().selectChar(target.charId);
                                Service.getInstance().attack(new ObjectList(), lists[i], 2);
                                vth1.Sleep(100L);
                                return;
                            } else {
                                lists[i] = null;
                            }
                        }
                    }
                }
            }
        }
    }

    public final void autocs() {
        Player player2 = null; // player in player list
        ObjectList targets = new ObjectList();

        int range1 = Player.getInstance().currentSkill.getRangeX();
        int range2 = Player.getInstance().currentSkill.getRangeY();

        String attackTarget = null; // current attack target
        // Player in lists
        for (int i = 0; i < GameWorld.players.size(); i++) {
            player2 = (Player) GameWorld.players.elementAt(i);
            for (int j = 0; j < vth9.dsF.size(); j++) {
                attackTarget = (String) vth9.dsF.elementAt(j);
                if (attackTarget.equals(player2.name) && player2.hp > 0 &&
                    Math.abs(Player.getInstance().x - player2.x) <= range1 &&
                    Math.abs(Player.getInstance().y - player2.y) <= range2 &&
                    targets.size() < Player.getInstance().currentSkill.getMaxTargets()) {
                    targets.addElement(player2);
                    Service.getInstance().selectChar(player2.charId);
                    Service.getInstance().attack(new ObjectList(), targets, 2);
                    vth1.Sleep(100L);
                }
            }
        }
    }

    public final void tick() {
        if (Player.getInstance().hp <= 0) {
            if (Player.canReturn) {
                onDead();
            }
        } else {
            if (mapId != MapPos.mapId || zoneId != MapPos.zoneId) {
                goTo(mapId, zoneId, targetX, targetY);
            } else if (Player.getInstance().x != xvt || Player.getInstance().y != yvt) {
                Player.getInstance().moveTo(xvt, yvt);
                vth1.Sleep(200L);
            } else {
                autocs();
                vth1.Sleep(100L);
            }
        }
    }

    public final String toString() {
        return "Auto pk cừu sát danh sách";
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
