// Stand-in for the game client's map view, the canvas the game is played on: shows where the player
// stands, and every frame (while not paused) ticks the effects on the map and draws them.
package app.game2.main;

import app.game2.Cell;
import app.game2.EffectBase;
import app.game2.Player;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class mapView extends Canvas implements Runnable {
   public static mapView instance;
   public static boolean paused, effectsHidden;
   public static int frameCounter;

   public static boolean isVisible(int x, int y) {
      return x >= 0 && y >= 0 && x < instance.getWidth() && y < instance.getHeight();
   }

   /** The client's frame loop. */
   public void run() {
      while (true) {
         if (!paused) {
            frameCounter++;
            Object[] effects = EffectBase.effects.toArray();
            for (int i = 0; i < effects.length; i++) {
               ((EffectBase) effects[i]).tick();
            }
            repaint();
         }
         try {
            Thread.sleep(100);
         } catch (InterruptedException e) {
            return;
         }
      }
   }

   public void paint(Graphics g) {
      Player me = Player.current();
      g.setColor(0);
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(0xffffff);
      g.drawString(me.name + " hp " + me.hp + " map " + Cell.currentMap + "/" + Cell.currentIndex, 2, 2, Graphics.TOP | Graphics.LEFT);
      Object[] effects = EffectBase.effects.toArray();
      for (int i = 0; i < effects.length; i++) {
         ((EffectBase) effects[i]).paint(g);
      }
   }
}
