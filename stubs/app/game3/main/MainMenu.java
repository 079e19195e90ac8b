// Stand-in for the game client's main screen (its canvas): shows where the hero stands and the last message;
// its frame loop runs the notice banner and the effects, and its paint draws them, as the client's canvas does.
package app.game3.main;

import app.game3.AutoBot;
import app.game3.GameMap;
import app.game3.Hero;
import app.game3.MenuItem;
import app.game3.NoticeBanner;
import app.game3.SpriteLayer;
import console.Console;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class MainMenu extends Canvas implements Runnable {
   public static MainMenu screen;
   public static String message = "";
   public static boolean effectsHidden, hasTopBar, simpleUi, loginFlag;
   public static int frameCount, screenWidth = 240, screenHeight = 320;
   public static ZoneDialog zoneDialog = new ZoneDialog();

   /** Draws the screen (and the bag) anew. */
   public static void refresh() {
      if (screen != null) {
         screen.repaint();
      }
   }

   public static boolean isVisible(int x, int y) {
      return x >= 0 && y >= 0 && x < screenWidth && y < screenHeight;
   }

   /** The frame loop: a frame each 50 ms. */
   public void run() {
      Vector sprites = SpriteLayer.sprites;
      while (true) {
         try {
            frameCount++;
            NoticeBanner.tick();
            synchronized (sprites) {
               for (int i = sprites.size() - 1; i >= 0; i--) {
                  ((SpriteLayer) sprites.elementAt(i)).update();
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
      Hero me = Hero.getInstance();
      g.setColor(0xffffff);
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(0);
      g.drawString(me.name + " hp " + me.hp + " map " + GameMap.mapId + "/" + GameMap.zoneId, 2, 40, Graphics.TOP | Graphics.LEFT);
      g.drawString(message, 2, 60, Graphics.TOP | Graphics.LEFT);
      Vector sprites = SpriteLayer.sprites;
      synchronized (sprites) {
         for (int i = sprites.size() - 1; i >= 0; i--) {
            ((SpriteLayer) sprites.elementAt(i)).draw(g);
         }
      }
      NoticeBanner.draw(g);
   }

   /** The client's input dialog: a title, a text field and one command, which the client's menu handler routes. */
   public static class ZoneDialog {
      public Input input = new Input();
      private MenuItem item;

      public void show(String title, MenuItem item, int kind) {
         this.item = item;
         Console.show(title + " [" + item.label + "]");
      }

      /** The player presses the dialog's command: the zones typed go to the mod. */
      public void press() {
         if (item != null && item.id == 1100090) {
            AutoBot.parseIds(input.text);
         }
      }
   }

   public static class Input {
      public String text = "";

      public void setText(String text) {
         this.text = text;
         Console.show("input " + text);
      }
   }
}
