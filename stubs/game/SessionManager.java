// Stand-in for the game client's connection: stop closes it.
package game;

import console.Console;

public final class SessionManager {
   private static final SessionManager instance = new SessionManager();

   public static SessionManager getInstance() {
      return instance;
   }

   public void stop() {
      Console.send("disconnect");
   }
}
