// Stand-in for the game client's bitmap font.
package app.game4;

import javax.microedition.lcdui.Graphics;

public final class GameFont {
   public static GameFont regular = new GameFont();

   public void drawString(Graphics g, String text, int x, int y, int align) {
      g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
   }
}
