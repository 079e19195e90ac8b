package c;

import java.util.Vector;

public final class vth7 extends BaseTask
{
    public static Vector dsKT;
    public static vth4 listScreen;
    public static boolean active;
    // vị trí gốc để trở lại
    public static int xvt;
    public static int yvt;

    public vth7() {
    }

    public final String toString() {
        return "Auto pk danh sách";
    }

    public final void start() {
        super.start();
        mapId = GameMap.mapId;
        zoneId = GameMap.zoneId;
        xvt = Hero.getMe().posX;
        yvt = Hero.getMe().posY;
    }

    public final void auto() {
       int danhthuong = Hero.getMe().attackRange.rangeX();
       int danhdoc = Hero.getMe().attackRange.rangeY();
       if (vth4.dsF.size()>0) {
         NameList[] targets = new NameList[vth4.dsF.size()];
         
         if (ChatUI.charList.size() == 0) return;
         for(int i=0;i<vth4.dsF.size(); i++) {
           for (int j=0; j<ChatUI.charList.size(); j++) {
             Hero hero = (Hero)ChatUI.charList.elementAt(j);
             String s = (String)vth4.dsF.elementAt(i);
             if (hero.name.equals(s)) {
               targets[i] = new NameList();
               targets[i].addElement(hero);
               Hero target = (Hero)targets[i].elementAt(0);
               if (target.hp>0 && Math.abs(Hero.getMe().posX - target.posX) <= danhthuong
                   && Math.abs(Hero.getMe().posY - target.posY) <= danhdoc){
                 BattleManager.getInstance().attack(new NameList(), targets[i], 2);
                 vth1.Sleep(100L);
                 return;
               }
               else targets[i] = null;
             }
           }
         }
       }
    }
    
    public final void tick() {
        if (Hero.getMe().hp<=0) {
           if (Hero.canRevive) handleDeath();
           return;
        }
        else {
          //Nếu bản đồ chưa đúng
          if (mapId != GameMap.mapId|| zoneId != GameMap.zoneId)
          {
              goTo(mapId, zoneId, targetX, targetY);
              return;
          }
          //Trở lại điểm gốc
          if (Hero.getMe().posX != xvt || Hero.getMe().posY != yvt)
          {
              Hero.getMe().moveTo(xvt,yvt);
              vth1.Sleep(200L);
              return;
          }
          //ATTACK
          auto();
        }
    }
    

    public static void clears() {
        dsKT = null;
        listScreen=null;
        active=false;
        xvt=0;
        yvt=0;
    }

    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone(){
        dsKT = new Vector();
        listScreen = new vth4();
        active=false;
    }
}
