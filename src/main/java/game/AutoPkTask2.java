package game;

import java.util.Vector;

public final class AutoPkTask2 extends Task
{
    public static Vector dsKT;

    public static PkNameList dww;

    public static boolean enabled;

    public static int xvt, yvt;//tọa độ nhân vật lúc bật auto. khi hết thì lại về tọa độ này
    static
    {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone() {
        dsKT = new Vector();
        dww = new PkNameList();
        enabled = false;
    }

    public final void start()
    {
        super.start();
        mapId = (MapData.mapId);
        zoneId = (MapData.zoneId);
        xvt = Player.current().x;
        yvt = Player.current().y;
    }
    public final void auto()
    {
        int range_x=Player.current().skill.getRangeX();
        int range_y=Player.current().skill.getRangeY();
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
                            if (player2.hp > 0 && Math.abs(Player.current().x - player2.x) <= range_x && Math.abs(Player.current().y - player2.y) <= range_y) {
                                NetClient.instance().attack(new ItemList(), ps[i], 2);
                                ThreadUtil.Sleep(100L);
                                return;
                            } else
                                ps[i] = null;
                        }
                    }
                }
            }
    }

    public final void tick()
    {
        if(Player.current().hp <= 0)
        {
            if(Player.autoRevive)
                revive();
        }

        else {
            if (mapId != MapData.mapId || zoneId != MapData.zoneId) {
                moveToMap(mapId, zoneId, targetX, targetY);
            } else {
                if (Player.current().x != xvt || Player.current().y != yvt)
                {
                    Player.current().moveTo(xvt, yvt);
                    ThreadUtil.Sleep(200L);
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
        dww=null;
        enabled=false;
        xvt=0;
        yvt=0;
    }

}
