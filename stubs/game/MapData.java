// Stand-in for the game client's map helpers.
package game;

public final class MapData {
   /** No map of the stand-in world is a single-zone map. */
   public static boolean isSingleZone(int map) {
      return false;
   }

   public static int distance(int x1, int y1, int x2, int y2) {
      return (int) Math.sqrt((double) (x1 - x2) * (x1 - x2) + (double) (y1 - y2) * (y1 - y2));
   }
}
