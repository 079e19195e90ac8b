// Stand-in for the game client's image painter.
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Painter {
   public static void drawImage(Graphics g, Image image, int x, int y, int transform, int anchor) {
      if (image != null) {
         g.drawImage(image, x, y, anchor);
      }
   }
}
