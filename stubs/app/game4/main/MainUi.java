// Stand-in for the game client's canvas: shows the current screen, where the player stands and the last
// message; its frame loop runs the screen, the effects and the target arrow, and its paint draws them, as
// the client's canvas does. The phone's keys go to the screen; the input panel takes a line of text.
package app.game4.main;

import app.game4.BotController;
import app.game4.Command;
import app.game4.Effect;
import app.game4.GameData;
import app.game4.InputField;
import app.game4.ObjectList;
import app.game4.Player;
import app.game4.Screen;
import console.Console;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class MainUi extends Canvas implements Runnable {
   public static MainUi screen;
   public static Screen homeScreen = ObjectList.gameScreen(), current = homeScreen;
   public static InputPanel inputPanel = new InputPanel();
   public static int screenWidth = 240, screenHeight = 320, tick;
   public static boolean touchScreen, pointerPressed, autoLogin, effectLock;
   public static boolean[] keys = new boolean[14];
   private static int pointerX, pointerY;
   private static String message = "";

   public static void showMessage(String text) {
      message = text;
      Console.show(text);
      refresh();
   }

   public static void refresh() {
      if (screen != null) {
         screen.repaint();
      }
   }

   public static boolean isPointerIn(int x, int y, int width, int height) {
      return pointerX >= x && pointerX <= x + width && pointerY >= y && pointerY <= y + height;
   }

   public static void clearKeys() {
      keys = new boolean[keys.length];
   }

   public static void clearPointer() {
      pointerPressed = false;
   }

   public static void paintBackground(Graphics g) {
      g.setColor(0xffffff);
      g.fillRect(0, 0, screenWidth, screenHeight);
      g.setColor(0);
   }

   public static boolean isVisible(int x, int y) {
      return x >= 0 && y >= 0 && x < screenWidth && y < screenHeight;
   }

   /** The frame loop: a frame each 50 ms. */
   public void run() {
      Vector effects = Effect.effects;
      while (true) {
         try {
            tick++;
            current.update();
            current.handleInput();
            clearKeys();
            for (int i = effects.size() - 1; i >= 0; i--) {
               ((Effect) effects.elementAt(i)).update();
            }
            if (Player.getInstance().follower != null) {
               Player.getInstance().follower.updatePosition();
            }
            repaint();
            Thread.sleep(50L);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /** The phone's keys: 2 4 6 8 and fire move and choose, the soft keys press the screen's side buttons. */
   protected void keyPressed(int keyCode) {
      int action = getGameAction(keyCode);
      int key = keyCode == -6 ? 12 : keyCode == -7 ? 13 : action == FIRE ? 5 : action == UP ? 2 : action == DOWN ? 8
            : action == LEFT ? 4 : action == RIGHT ? 6 : -1;
      if (key >= 0) {
         keys[key] = true;
      }
      current.keyPressed(keyCode);
   }

   protected void pointerPressed(int x, int y) {
      pointerX = x;
      pointerY = y;
      pointerPressed = true;
   }

   protected void paint(Graphics g) {
      Player me = Player.getInstance();
      paintBackground(g);
      current.paint(g);
      g.drawString(me.name + " hp " + me.hp + " map " + GameData.mapId + "/" + GameData.zoneId, 2, 2, Graphics.TOP | Graphics.LEFT);
      g.drawString(message, 2, 20, Graphics.TOP | Graphics.LEFT);
      for (int i = 0; i < Effect.effects.size(); i++) {
         ((Effect) Effect.effects.elementAt(i)).paint(g);
      }
      if (me.follower != null) {
         me.follower.drawArrow(g);
      }
   }

   /** The client's one-line input dialog; its command goes where the client routes it. */
   public static class InputPanel {
      public InputField input = new InputField();
      private Command command;

      public void show(String title, Command command, int mode) {
         this.command = command;
         Console.show("input " + title + " [" + command.label + "]");
      }

      /** The player types the text and presses the command: 1100090 sets the bot's zone queue. */
      public void submit(String text) {
         input.setText(text);
         if (command != null && command.id == 1100090) {
            BotController.parseQueueIds(text);
         }
      }
   }
}
