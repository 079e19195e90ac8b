// Stand-in for the game client's auto walk along the travel path.
package app.game4;

public final class AutoMove {
   public static boolean on;

   public static void start() {
      on = true;
   }

   public static void stop() {
      on = false;
   }
}
