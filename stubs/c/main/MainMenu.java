// Stand-in for the game client's main screen (its canvas): shows where the hero stands and the last message.
package c.main;

import c.GameMap;
import c.Hero;
import console.Console;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class MainMenu extends Canvas {
   public static MainMenu screen;
   private static String message = "";

   public static void showMessage(String text) {
      message = text;
      Console.show(text);
      if (screen != null) {
         screen.repaint();
      }
   }

   protected void paint(Graphics g) {
      Hero me = Hero.getMe();
      g.setColor(0xffffff);
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(0);
      g.drawString(me.name + " hp " + me.hp + " map " + GameMap.mapId + "/" + GameMap.zoneId, 2, 2, Graphics.TOP | Graphics.LEFT);
      g.drawString(message, 2, 20, Graphics.TOP | Graphics.LEFT);
   }
}
