// Stand-in for the game client's popup frame drawing.
package game2;

import javax.microedition.lcdui.Graphics;

public final class PopupFrame {
   public static void draw(int x, int y, int w, int h, Graphics g) {
      g.drawRect(x, y, w, h);
   }
}
