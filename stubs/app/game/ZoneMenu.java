// Stand-in for the game client's zone menu.
package app.game;

public final class ZoneMenu {
   public static void close() {
   }
}
