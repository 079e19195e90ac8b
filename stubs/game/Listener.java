// Stand-in for the game client's font: draws a text, and tells its width.
package game;

import javax.microedition.lcdui.Graphics;

public class Listener {
   /** the client's normal font */
   public static Listener normal = new Listener();

   public void drawString(Graphics g, String text, int x, int y, int anchor) {
      g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
   }

   public int stringWidth(String text) {
      return text.length() * 6;
   }
}
