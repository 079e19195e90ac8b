// Stand-in for the game client's combat requests to the game server.
package game2;

import console.Console;

public class Combat {
   private static final Combat instance = new Combat();

   public static Combat getInstance() {
      return instance;
   }

   public void attack(ObjectList mobs, ObjectList chars, int kind) {
      Service.getInstance().attack(mobs, chars, kind);
   }

   public void useSkill(int skillId) {
      Console.send("use skill " + skillId);
   }
}
