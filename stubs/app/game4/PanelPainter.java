// Stand-in for the game client's dialog panel painter.
package app.game4;

import javax.microedition.lcdui.Graphics;

public final class PanelPainter {
   public static void paint(int x, int y, int width, int height, Graphics g) {
      g.drawRect(x, y, width, height);
   }
}
