// Stand-in for the game client's auto walk (to the town, back to the map).
package app.game3;

public final class AutoMove {
   public static boolean on;

   public static void start() {
      on = true;
   }

   public static void stop() {
      on = false;
   }
}
