// Stand-in for the game client's canvas state: the screen size, the frame count, the keys and pointer,
// and the flags the mod's screens and effects read.
package game2.main;

import javax.microedition.lcdui.Graphics;

public final class canvas {
   public static int width = 240, height = 320, tick;
   public static boolean busy, waiting, touchEnabled, pointerPressed;
   public static int pointerX, pointerY;
   public static boolean[] keys = new boolean[16];
   public static game2.Screen mainMenu = new game2.Screen();

   public static boolean isVisible(int x, int y) {
      return x >= 0 && y >= 0 && x < width && y < height;
   }

   public static boolean isPointerIn(int x, int y, int w, int h) {
      return pointerX >= x && pointerY >= y && pointerX < x + w && pointerY < y + h;
   }

   public static void clearKeys() {
      for (int i = 0; i < keys.length; i++) {
         keys[i] = false;
      }
   }

   public static void clearPointer() {
      pointerPressed = false;
   }

   public static void paintBackground(Graphics g) {
      g.setColor(0xffffff);
      g.fillRect(0, 0, width, height);
      g.setColor(0);
   }
}
