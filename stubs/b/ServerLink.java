// Stand-in for the game client's link to the game server: each request is printed.
package b;

import console.Console;

public final class ServerLink {
   private static final ServerLink instance = new ServerLink();

   public static ServerLink getInstance() {
      return instance;
   }

   public void attack(CharacterList mobs, CharacterList chars, int kind) {
      Console.send("attack mobs=" + mobs + " chars=" + chars + " kind=" + kind);
   }

   public void useSkill(int template) {
      Console.send("useSkill " + template);
   }

   public void revive() {
      Console.send("revive");
   }
}
