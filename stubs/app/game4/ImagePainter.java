// Stand-in for the game client's image painter: the stand-in has no art, so it marks the spot.
package app.game4;

import javax.microedition.lcdui.Graphics;

public final class ImagePainter {
   public static void draw(Graphics g, int imageId, int x, int y, int transform, int anchor) {
      g.drawRect(x - 2, y - 2, 4, 4);
   }
}
