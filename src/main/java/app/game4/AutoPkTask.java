package app.game4;

import java.util.Vector;

public final class AutoPkTask extends BaseTask {
   public static Vector targets;
   public static TargetData listScreen;
   public static boolean flag;
   public static int homeX;
   public static int homeY;

   static {
      Static.regClass(50);
      cinitclone();
   }

   public static void cinitclone() {
      targets = new Vector<>();
      listScreen = new TargetData();
      flag = false;
   }

   /**
    * Remembers where the player stood when the task began; update walks back to this spot before
    * each attack attempt.
    */
   public final void reset() {
      super.reset();
      this.mapId = GameData.mapId;
      this.zoneId = GameData.zoneId;
      homeX = Player.getInstance().x;
      homeY = Player.getInstance().y;
   }

   /**
    * Targets are taken from TargetData.names, not from the targets field. Names are tried in list
    * order and the first match that is alive and inside the range box is attacked, so earlier
    * names win and at most one attack is issued per call.
    */
   public final void attackTarget() {
      int rangeX = Player.getInstance().range.getWidth();
      int rangeY = Player.getInstance().range.getHeight();
      if (TargetData.names.size() > 0) {
         PlayerGroup[] players = new PlayerGroup[TargetData.names.size()];
         if (ObjectList.players.size() == 0) return;
         
         for (int i = 0; i < TargetData.names.size(); i++) {
            for (int j = 0; j < ObjectList.players.size(); j++) {
               Player player = (Player)ObjectList.players.elementAt(j);
               String target = (String)TargetData.names.elementAt(i);
               if (player.name.equals(target)) {
                  players[i] = new PlayerGroup();
                  players[i].addElement(player);
                  Player ig = (Player)players[i].elementAt(0);
                  // The range check is a box, not a circle: each axis is compared on its own
                  // against the width and height of the player's range.
                  if (ig.hp > 0 && Math.abs(Player.getInstance().x - ig.x) <= rangeX && Math.abs(Player.getInstance().y - ig.y) <= rangeY) {
                     Dispatcher.getInstance().attack(new PlayerGroup(), players[i], 2);
                     vth1.Sleep(100L);
                     return;
                  }
                  players[i] = null;
               }
            }
         }
      }
   }

   /**
    * Order of checks: a dead player waits for respawnReady, a player outside the task's map and
    * zone travels back first, and attacks happen only when standing exactly on the home point.
    */
   public final void update() {
      if (Player.getInstance().hp <= 0) {
         if (Player.respawnReady) {
            this.onDeath();
         }
      } else if (this.mapId == GameData.mapId && this.zoneId == GameData.zoneId) {
         if (Player.getInstance().x == homeX && Player.getInstance().y == homeY) {
            this.attackTarget();
         } else {
            Player.getInstance().teleportTo(homeX, homeY);
            vth1.Sleep(200L);
         }
      } else {
         this.goTo(this.mapId, this.zoneId, this.posX, this.posY);
      }
   }

   @Override
   public final String toString() {
      return "Auto pk danh sách";
   }

   /**
    * Leaves targets and listScreen null, so cinitclone must run again before the task is reused.
    */
   public static void clears() {
      targets = null;
      listScreen = null;
      flag = false;
      homeX = 0;
      homeY = 0;
   }
}
