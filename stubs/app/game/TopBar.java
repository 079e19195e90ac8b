// Stand-in for the game client's bar frame.
package app.game;

import javax.microedition.lcdui.Graphics;

public final class TopBar {
   public static void drawFrame(int x, int y, int w, int h, Graphics g) {
      g.setColor(0x404040);
      g.fillRect(x, y, w, h);
   }
}
