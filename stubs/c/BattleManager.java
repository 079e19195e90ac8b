// Stand-in for the game client's battle manager, its link to the game server: each request is printed.
package c;

import console.Console;

public final class BattleManager {
   private static final BattleManager instance = new BattleManager();

   public static BattleManager getInstance() {
      return instance;
   }

   public void attack(NameList mobs, NameList chars, int kind) {
      Console.send("attack mobs=" + mobs + " chars=" + chars + " kind=" + kind);
   }

   public void useSkill(int template) {
      Console.send("useSkill " + template);
   }

   public void revive() {
      Console.send("revive");
   }
}
