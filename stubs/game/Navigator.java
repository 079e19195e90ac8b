// Stand-in for the game client's auto walker.
package game;

import console.Console;

public final class Navigator {
   public static void stop() {
   }

   public static void resume() {
      Console.send("navigator resume");
   }
}
