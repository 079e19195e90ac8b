package game;

import java.util.Vector;

// Task "Auto pk cừu sát danh sách": attacks players listed in vth9.dsF
// from the spot saved when the task was reset.
public final class vth10 extends Task {

    public static Vector dsKT;
    public static vth9 listScreen;
    public static boolean active;
    public static int xvt;
    public static int yvt;

    static { Static.regClass(54); cinitclone(); }
    public static void cinitclone() { dsKT = new Vector(); listScreen = new vth9(); active = false; }

    public final void reset() {
        super.reset();
        this.mapId = MapManager.mapId;
        this.zoneId = MapManager.zoneId;
        xvt = Player.getInstance().x;
        yvt = Player.getInstance().y;
    }

    // ---- auto: attack the first listed player within the current skill's range ----
    public final void auto() {
        int rangeX = Player.getInstance().currentSkill.rangeX();
        int rangeY = Player.getInstance().currentSkill.rangeY();
        if (vth9.dsF.size() > 0) {
            ItemList[] keys = new ItemList[vth9.dsF.size()];
            if (GameWorld.players.size() != 0) {
                for (int i = 0; i < vth9.dsF.size(); i++) {
                    for (int outer = 0; outer < GameWorld.players.size(); outer++) {
                        final Player outerPlayer = (Player) GameWorld.players.elementAt(outer);
                        final String dsFName = (String) vth9.dsF.elementAt(i);
                        if (outerPlayer.name.equals(dsFName)) {
                            keys[i] = new ItemList(); keys[i].addElement(outerPlayer);
                            final Player target = (Player) keys[i].elementAt(0);
                            if (target.hp > 0 && Math.abs(Player.getInstance().x - target.x) <= rangeX && Math.abs(Player.getInstance().y - target.y) <= rangeY) {
                                NetClient.getInstance().selectPlayer(target.charId);
                                NetClient.getInstance().attack(new ItemList(), keys[i], 2);
                                vth1.Sleep(100L);
                                return;
                            }
                            keys[i] = null;
                        }
                    }
                }
            }
        }
    }

    // ---- autocs: attack every listed player in range, up to the skill's target limit ----
    public final void autocs() {
        int areaw = Player.getInstance().currentSkill.rangeX();
        int areah = Player.getInstance().currentSkill.rangeY();
        Player t = null;
        String name = null;
        ItemList att1 = new ItemList();
        for (int u = 0; u < GameWorld.players.size(); u++) {
            t = (Player) GameWorld.players.elementAt(u);
            for (int i = 0; i < vth9.dsF.size(); i++) {
                name = (String) vth9.dsF.elementAt(i);
                if (name.equals(t.name) && t.hp > 0 && Math.abs(Player.getInstance().x - t.x) <= areaw && Math.abs(Player.getInstance().y - t.y) <= areah && att1.size() < Player.getInstance().currentSkill.maxTargets()) {
                    att1.addElement(t);
                    NetClient.getInstance().selectPlayer(t.charId);
                    NetClient.getInstance().attack(new ItemList(), att1, 2);
                    vth1.Sleep(100L);
                }
            }
        }
    }

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            if (Player.stopOnDeath) finish();
            return;
        }
        if (this.mapId != MapManager.mapId || this.zoneId != MapManager.zoneId) {
            moveTo(this.mapId, this.zoneId, this.targetX, this.targetY);
            return;
        }
        if (Player.getInstance().x == xvt && Player.getInstance().y == yvt) {
            autocs();
            vth1.Sleep(100L);
        } else {
            Player.getInstance().teleport(xvt, yvt);
            vth1.Sleep(200L);
        }
    }

    public final String toString() { return "Auto pk cừu sát danh sách"; }

    /** Resets all static state. */
    public static void clears() { dsKT = null; listScreen = null; active = false; xvt = 0; yvt = 0; }
}
