// Stand-in for the game client's font.
package game2;

import javax.microedition.lcdui.Graphics;

public class GameFont {
   public static final GameFont regular = new GameFont();

   public void drawString(Graphics g, String text, int x, int y, int align) {
      g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
   }
}
