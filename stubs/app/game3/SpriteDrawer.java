// Stand-in for the game client's image painter: a small box where the image goes.
package app.game3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteDrawer {
   public static void draw(Graphics g, Image image, int x, int y, int transform, int anchor) {
      g.setColor(0xff0000);
      g.fillRect(x - 2, y - 2, 4, 4);
   }
}
