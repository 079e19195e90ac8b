// Stand-in for the game client's dispatcher of requests to the game server: each request is printed.
package f;

import console.Console;

public final class Dispatcher {
   private static final Dispatcher instance = new Dispatcher();

   public static Dispatcher getInstance() {
      return instance;
   }

   public void selectPlayer(int id) {
      Console.send("selectPlayer " + id);
   }

   public void attack(PlayerGroup mobs, PlayerGroup chars, int kind) {
      Console.send("attack mobs=" + mobs + " chars=" + chars + " kind=" + kind);
   }

   public void useItem(int index) {
      Console.send("useItem " + index);
   }

   public void pickItem(int id) {
      Console.send("pickItem " + id);
   }

   public void revive() {
      Console.send("revive");
   }
}
