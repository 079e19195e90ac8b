// Stand-in for the game client's application controller: stop() leaves the game server.
package game2;

import console.Console;

public final class AppController {
   private static final AppController instance = new AppController();

   public static AppController getInstance() {
      return instance;
   }

   public void stop() {
      Console.send("disconnect");
   }
}
