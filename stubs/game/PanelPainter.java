// Stand-in for the game client's panel painter: a framed box.
package game;

import javax.microedition.lcdui.Graphics;

public final class PanelPainter {
   public static void draw(int x, int y, int w, int h, Graphics g) {
      g.setColor(0x333333);
      g.fillRect(x, y, w, h);
      g.setColor(0xffffff);
   }
}
