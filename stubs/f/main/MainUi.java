// Stand-in for the game client's main screen: shows where the player stands and the last message.
package f.main;

import console.Console;
import f.GameData;
import f.Player;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * showMessage stores the text, echoes it to the console and repaints any screen.
 */
public class MainUi extends Canvas {
   public static MainUi screen;
   private static String message = "";

   public static void showMessage(String text) {
      message = text;
      Console.show(text);
      if (screen != null) {
         screen.repaint();
      }
   }

   protected void paint(Graphics g) {
      Player me = Player.getInstance();
      g.setColor(0xffffff);
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(0);
      g.drawString(me.name + " hp " + me.hp + " map " + GameData.mapId + "/" + GameData.zoneId, 2, 2, Graphics.TOP | Graphics.LEFT);
      g.drawString(message, 2, 20, Graphics.TOP | Graphics.LEFT);
   }
}
