// Stand-in for the game client's image painter: a small box where the image goes.
package app.game;

import javax.microedition.lcdui.Graphics;

public final class Painter {
   public static void drawImage(Graphics g, int imageId, int x, int y, int transform, int anchor) {
      g.setColor(0xff0000);
      g.fillRect(x - 2, y - 2, 4, 4);
   }
}
