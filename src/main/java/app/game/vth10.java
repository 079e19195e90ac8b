package app.game;

import java.util.Vector;

public final class vth10 extends BaseAutoRoutine {
    public static Vector dsKT;
    public static vth9 listScreen;
    public static boolean active;
    public static int xvt;
    public static int yvt;

    static {
        Static.regClass(54);
        cinitclone();
    }

    public static void cinitclone() {
        dsKT = new Vector();
        listScreen = new vth9();
        active = false;
    }

    public final void start() {
        super.start();
        this.mapId = MapData.currentMap;
        this.zoneId = MapData.currentZone;
        vth10.xvt = Character.getMe().x;
        vth10.yvt = Character.getMe().y;
    }

    public final void auto() {
        final int rangeX = Character.getMe().activeSkill.rangeX();
        final int rangeY = Character.getMe().activeSkill.rangeY();
        if (vth9.dsF.size() > 0) {
            final ObjectList[] array = new ObjectList[vth9.dsF.size()];
            if (GameData.players.size() != 0) {
                Character p = null;
                String name = null;
                for (int i = 0; i < vth9.dsF.size(); ++i) {
                    for (int j = 0; j < GameData.players.size(); ++j) {
                        p = (Character)GameData.players.elementAt(j);
                        name = (String)vth9.dsF.elementAt(i);
                        if (p.name.equals(name)) {
                            array[i] = new ObjectList();
                            array[i].addElement(p);
                            p = (Character)array[i].elementAt(0);
                            if (p.hp > 0 && Math.abs(Character.getMe().x - p.x) <= rangeX && Math.abs(Character.getMe().y - p.y) <= rangeY) {
                                BattleController.getInstance().selectPlayer(p.charId);
                                BattleController.getInstance().attack(new ObjectList(), array[i], 2);
                                vth1.Sleep(100);
                                return;
                            }
                            array[i] = null;
                        }
                    }
                }
            }
        }
    }

    public final void autocs() {
        final int rangeX = Character.getMe().activeSkill.rangeX();
        final int rangeY = Character.getMe().activeSkill.rangeY();
        Character target = null;
        String name = null;
        final ObjectList list = new ObjectList();
        for (int i = 0; i < GameData.players.size(); ++i) {
            target = (Character)GameData.players.elementAt(i);
            for (int j = 0; j < vth9.dsF.size(); ++j) {
                name = (String)vth9.dsF.elementAt(j);
                if (name.equals(target.name) && target.hp > 0 && Math.abs(Character.getMe().x - target.x) <= rangeX && Math.abs(Character.getMe().y - target.y) <= rangeY && list.size() < Character.getMe().activeSkill.maxTargets()) {
                    list.addElement(target);
                    BattleController.getInstance().selectPlayer(target.charId);
                    BattleController.getInstance().attack(new ObjectList(), list, 2);
                    vth1.Sleep(100);
                }
            }
        }
    }

    public final void runTask() {
        final Character p = Character.getMe();
        if (p.hp <= 0) {
            if (Character.stopWhenDead) {
                this.stop();
            }
            return;
        }
        if (this.mapId != MapData.currentMap || this.zoneId != MapData.currentZone) {
            this.goTo(this.mapId, this.zoneId, this.targetX, this.targetY);
            return;
        }
        if (Character.getMe().x == vth10.xvt && Character.getMe().y == vth10.yvt) {
            this.autocs();
            vth1.Sleep(100);
        }
        else {
            Character.getMe().moveTo(vth10.xvt, vth10.yvt);
            vth1.Sleep(200);
        }
    }

    public final String toString() {
        return "Auto pk cừu sát danh sách";
    }

    public static void clears() {
        vth10.dsKT = null;
        vth10.listScreen = null;
        vth10.active = false;
        vth10.xvt = 0;
        vth10.yvt = 0;
    }
}
