// Stand-in for the game client's game screen: shows where the player stands and the last message.
package b.main;

import b.Cell;
import b.Player;
import console.Console;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GameScreen extends Canvas {
   public static GameScreen instance;
   private static String message = "";

   public static void showMessage(String text) {
      message = text;
      Console.show(text);
      if (instance != null) {
         instance.repaint();
      }
   }

   protected void paint(Graphics g) {
      Player me = Player.myPlayer();
      g.setColor(0xffffff);
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(0);
      g.drawString(me.name + " hp " + me.hp + " map " + Cell.currentX + "/" + Cell.currentY, 2, 2, Graphics.TOP | Graphics.LEFT);
      g.drawString(message, 2, 20, Graphics.TOP | Graphics.LEFT);
   }
}
