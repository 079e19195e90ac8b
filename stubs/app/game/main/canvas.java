// Stand-in for the game client's canvas state: the screen size and the flags the client's screen reads.
package app.game.main;

public final class canvas {
   public static boolean autoEnabled, specialEffect, hasTopBar, simpleMode;
   public static int frameCount, width = 240, height = 320;

   public static boolean isOnScreen(int x, int y) {
      return x >= 0 && y >= 0 && x < width && y < height;
   }
}
