// Stand-in for the game client's bitmap font.
package app.game3;

import javax.microedition.lcdui.Graphics;

public class TextRenderer {
   public static final TextRenderer normal = new TextRenderer();

   public void draw(Graphics g, String text, int x, int y, int anchor) {
      g.setColor(0xffffff);
      // The anchor is ignored; text is always drawn top-left.
      g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
   }

   public int measure(String text) {
      return text.length() * 5;
   }
}
