// Stand-in for the game client's bitmap font.
package app.game;

import javax.microedition.lcdui.Graphics;

/**
 * Text is always drawn white from the top left whatever the anchor, and widths count five pixels a
 * character.
 */
public class Position {
   public static final Position normal = new Position();

   public void drawString(Graphics g, String text, int x, int y, int anchor) {
      g.setColor(0xffffff);
      g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
   }

   public int getWidth(String text) {
      return text.length() * 5;
   }
}
