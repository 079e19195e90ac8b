package app.game2;

import java.util.Vector;

/**
 * Auto PK task against the players named in the target list.
 */
public final class vth10 extends Behavior {

    public static Vector dsKT;
    public static vth9 listScreen;
    public static boolean active = false;
    public static int xvt = 0;
    public static int yvt = 0;

    static { Static.regClass(54); cinitclone(); }

    public static void cinitclone() {
        dsKT = new Vector();
        listScreen = new vth9();
        active = false;
    }

    public final void reset() {
        super.reset();
        super.mapId = Cell.currentMap;
        super.mapIndex = Cell.currentIndex;
        xvt = Player.current().x;
        yvt = Player.current().y;
    }

    public final void auto() {
        int rangeX = Player.current().range.rangeX();
        int rangeY = Player.current().range.rangeY();
        CharacterList[] groups = null;
        if (vth9.dsF.size() > 0) {
            groups = new CharacterList[vth9.dsF.size()];
            if (GameRegistry.players.size() != 0) {
                for(int nameIndex = 0; nameIndex < vth9.dsF.size(); ++nameIndex) {
                    for(int playerIndex = 0; playerIndex < GameRegistry.players.size(); ++playerIndex) {
                        Player player = (Player)GameRegistry.players.elementAt(playerIndex);
                        String targetName = (String)vth9.dsF.elementAt(nameIndex);
                        if (player.name.equals(targetName)) {
                            groups[nameIndex] = new CharacterList();
                            groups[nameIndex].addElement(player);
                            Player target;
                            if ((target = (Player)groups[nameIndex].elementAt(0)).hp > 0 && Math.abs(Player.current().x - target.x) <= rangeX && Math.abs(Player.current().y - target.y) <= rangeY) {
                                ServerLink.get().attackTarget(target.id);
                                ServerLink.get().sendGroup(new CharacterList(), groups[nameIndex], 2);
                                vth1.Sleep(100L);
                                return;
                            }

                            groups[nameIndex] = null;
                        }
                    }
                }

            }
        }
    }

    public final void autocs() {
        int rangeX = Player.current().range.rangeX();
        int rangeY = Player.current().range.rangeY();
        Player player = null;
        String targetName = null;
        CharacterList group = new CharacterList();

        for(int playerIndex = 0; playerIndex < GameRegistry.players.size(); ++playerIndex) {
            player = (Player)GameRegistry.players.elementAt(playerIndex);

            for(int nameIndex = 0; nameIndex < vth9.dsF.size(); ++nameIndex) {
                targetName = (String)vth9.dsF.elementAt(nameIndex);
                if (targetName.equals(player.name) && player.hp > 0 && Math.abs(Player.current().x - player.x) <= rangeX && Math.abs(Player.current().y - player.y) <= rangeY && group.size() < Player.current().range.maxTargets()) {
                    group.addElement(player);
                    ServerLink.get().attackTarget(player.id);
                    ServerLink.get().sendGroup(new CharacterList(), group, 2);
                    vth1.Sleep(100L);
                }
            }
        }

    }

    public final void update() {

        if (Player.current().hp <= 0) {
            if (Player.autoRespawn) {
                this.finish();
                return;
            }
        } else if (super.mapId == Cell.currentMap && super.mapIndex == Cell.currentIndex) {
            if (Player.current().x == xvt && Player.current().y == yvt) {
                this.autocs();
                vth1.Sleep(100L);
            } else {
                Player.current().moveTo(xvt, yvt);
                vth1.Sleep(200L);
            }

        } else {
            super.moveTo(super.mapId, super.mapIndex, super.spotX, super.spotY);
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
}
