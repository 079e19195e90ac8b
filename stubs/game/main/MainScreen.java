// Stand-in for the game client's game screen: shows where the player stands and the last message; its
// frame loop runs the notice bar and the effects, and its paint draws them, as the client's canvas does.
package game.main;

import console.Console;
import game.EffectBase;
import game.MapManager;
import game.NoticeBar;
import game.Player;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class MainScreen extends Canvas implements Runnable {
   public static MainScreen screen;
   private static String message = "";

   public static void showMessage(String text) {
      message = text;
      Console.show(text);
      if (screen != null) {
         screen.repaint();
      }
   }

   /** The frame loop: a frame each 50 ms. */
   public void run() {
      Vector effects = EffectBase.effects;
      while (true) {
         try {
            canvas.frameCount++;
            NoticeBar.tick();
            synchronized (effects) {
               for (int i = effects.size() - 1; i >= 0; i--) {
                  ((EffectBase) effects.elementAt(i)).tick();
               }
            }
            repaint();
            Thread.sleep(50L);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   protected void paint(Graphics g) {
      Player me = Player.getInstance();
      g.setColor(0xffffff);
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(0);
      g.drawString(me.name + " hp " + me.hp + " map " + MapManager.mapId + "/" + MapManager.zoneId, 2, 40, Graphics.TOP | Graphics.LEFT);
      g.drawString(message, 2, 60, Graphics.TOP | Graphics.LEFT);
      synchronized (EffectBase.effects) {
         for (int i = 0; i < EffectBase.effects.size(); i++) {
            ((EffectBase) EffectBase.effects.elementAt(i)).draw(g);
         }
      }
      NoticeBar.draw(g);
   }
}
