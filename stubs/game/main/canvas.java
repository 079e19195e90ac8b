// Stand-in for the game client's canvas state: the screen size, the frame count and the flags the
// client's screen reads.
package game.main;

public final class canvas {
   public static boolean hasTopBar, lowGraphics, loggedIn = true, shaking;
   public static int frameCount, width = 240, height = 320;

   public static boolean isOnScreen(int x, int y) {
      return x >= 0 && y >= 0 && x < width && y < height;
   }
}
