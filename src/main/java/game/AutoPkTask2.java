package game;

import java.util.Vector;

public final class AutoPkTask2 extends Task
{
    public static Vector dsKT;

    public static PkNameList listScreen;

    public static boolean enabled;

    public static int xvt, yvt;//tọa độ nhân vật lúc bật auto. khi hết thì lại về tọa độ này
    static
    {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone() {
        dsKT = new Vector();
        listScreen = new PkNameList();
        enabled = false;
    }

    public final void reset()
    {
        super.reset();
        mapId = MapManager.mapId;
        zoneId = MapManager.zoneId;
        xvt = Player.getInstance().x;
        yvt = Player.getInstance().y;
    }
    public final void auto()
    {
        int range_x=Player.getInstance().currentSkill.rangeX();
        int range_y=Player.getInstance().currentSkill.rangeY();
        if(PkNameList.dsF.size()<=0)
            return;
        ItemList[] ps=new ItemList[PkNameList.dsF.size()];
            if(GameWorld.players.size() != 0){
                for (int i = 0; i < PkNameList.dsF.size(); ++i) {
                    for (int j = 0; j < GameWorld.players.size(); ++j) {
                        Player player1 = (Player) GameWorld.players.elementAt(j);
                        String name4 = (String) PkNameList.dsF.elementAt(i);
                        if(player1.name.equals(name4)) {
                            ps[i] = new ItemList();
                            ps[i].addElement(player1);
                            Player player2 = (Player) ps[i].elementAt(0);
                            if (player2.hp > 0 && Math.abs(Player.getInstance().x - player2.x) <= range_x && Math.abs(Player.getInstance().y - player2.y) <= range_y) {
                                NetClient.getInstance().attack(new ItemList(), ps[i], 2);
                                vth1.Sleep(100L);
                                return;
                            } else
                                ps[i] = null;
                        }
                    }
                }
            }
    }

    public final void update()
    {
        if(Player.getInstance().hp <= 0)
        {
            if(Player.autoRevive)
                revive();
        }

        else {
            if (mapId != MapManager.mapId || zoneId != MapManager.zoneId) {
                moveTo(mapId, zoneId, targetX, targetY);
            } else {
                if (Player.getInstance().x != xvt || Player.getInstance().y != yvt)
                {
                    Player.getInstance().teleport(xvt, yvt);
                    vth1.Sleep(200L);
                }
                else
                    auto();
            }
        }
    }

    public final String toString()
    {
        return "Auto pk danh sách";
    }

    public static  void clears(){
        dsKT=null;
        listScreen=null;
        enabled=false;
        xvt=0;
        yvt=0;
    }

}
