package app.game;

import java.util.Vector;

public final class vth7 extends BaseAutoRoutine
{
    public static Vector dsKT;

    public static boolean enabled;

    public static vth4 listScreen;

    public static int xvt = 0;

    public static int yvt = 0;

    static
    {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone()
    {
        dsKT = new Vector();
        listScreen = new vth4();
        enabled = false;
    }

    public final void start()
    {
        super.start();
        mapId = MapData.currentMap;
        zoneId = MapData.currentZone;
        xvt = Character.getPlayer().x;
        yvt = Character.getPlayer().y;
    }

    public final void auto()
    {
        Character target = null;
        int rangoX, rangoY;
        rangoX = Character.getPlayer().activeSkill.rangeX();
        rangoY = Character.getPlayer().activeSkill.rangeY();
        if (vth4.dsF.size() > 0)
        {
            ObjectList[] targetListC = new ObjectList[vth4.dsF.size()];
            if (GameData.players.size() != 0)
            {
                for (int i = 0; i < vth4.dsF.size(); i++)
                {
                    for (int j = 0; j < GameData.players.size(); j++)
                    {
                        Character mi = (Character)GameData.players.elementAt(j);
                        String rival = (String)vth4.dsF.elementAt(i);
                        if (mi.name.equals(rival))
                        {
                            targetListC[i] = new ObjectList();
                            targetListC[i].addElement(mi);
                            target = (Character)targetListC[i].elementAt(0);
                            if (target.hp > 0)
                            {
                                boolean inRangeX = Math.abs(Character.getPlayer().x
                                    - target.x) <= rangoX;
                                boolean inRangeY = Math.abs(Character.getPlayer().y
                                    - target.y) <= rangoY;
                                if (inRangeX && inRangeY)
                                {
                                    BattleController.getInstance().attack(
                                        new ObjectList(),targetListC[i],2);
                                    vth1.Sleep(100);
                                    return;
                                }
                            }
                            targetListC[i] = null;
                        }
                    }
                }
            }
        }
    }

    public final void runTask()
    {
        if (Character.getPlayer().hp <= 0)
        {
            if (Character.autoRevive) revive();
        }
        else if ((mapId == MapData.currentMap) && (zoneId == MapData.currentZone))
        {

            if ((Character.getPlayer().x == xvt)
                && (Character.getPlayer().y == yvt))
            {
                auto();
            }
            else
            {
                Character.getPlayer().setPosition(xvt,yvt);
                vth1.Sleep(200);
            }
            return;
        }
        else
        {
            goTo(mapId,zoneId,targetX,targetY);
        }
    }

    public final String toString()
    {
        return "Auto pk danh sách";
    }

    public static void clears()
    {
        dsKT = null;
        listScreen = null;
        enabled = false;

        xvt = 0;
        yvt = 0;
    }
}
