// Stand-in for the game client's panel painter.
package app.game3;

import javax.microedition.lcdui.Graphics;

public final class Panels {
   public static void drawPanel(int x, int y, int w, int h, Graphics g) {
      g.setColor(0x404040);
      g.fillRect(x, y, w, h);
   }
}
