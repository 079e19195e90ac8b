// Stand-in for the game client's math helpers.
package app.game4;

public final class MathUtil {
   /** The angle of (dx, dy) in degrees, 0 to 359. */
   public static int angle(int dx, int dy) {
      return ((int) Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
   }

   public static int distance(int x1, int y1, int x2, int y2) {
      return (int) Math.sqrt((double) (x1 - x2) * (x1 - x2) + (double) (y1 - y2) * (y1 - y2));
   }
}
