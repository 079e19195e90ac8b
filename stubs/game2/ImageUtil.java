// Stand-in for the game client's image drawing: the stand-in has no art, it draws a small box.
package game2;

import javax.microedition.lcdui.Graphics;

public final class ImageUtil {
   public static void drawImage(Graphics g, int imageId, int x, int y, int transform, int anchor) {
      g.drawRect(x - 2, y - 2, 4, 4);
   }
}
