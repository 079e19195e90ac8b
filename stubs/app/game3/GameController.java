// Stand-in for the game client's controller: halt() stops the client's own play where the hero stands.
package app.game3;

import console.Console;

public final class GameController {
   private static final GameController instance = new GameController();

   public static GameController getInstance() {
      return instance;
   }

   public static boolean halted;

   public void halt() {
      if (!halted) {
         Console.send("halt");
      }
      halted = true;
   }
}
