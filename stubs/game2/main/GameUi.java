// Stand-in for the game client's game screen: shows where the player stands and the last message; its
// frame loop updates the screen shown and the effects (Effect.list), and its paint draws them, as the
// client's canvas does. It also holds the client's input dialog and its notice line.
package game2.main;

import console.Console;
import game2.AutoBot;
import game2.Effect;
import game2.MapPos;
import game2.Player;
import game2.Screen;
import game2.TextBox;
import game2.vth1;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class GameUi extends Canvas implements Runnable {
   public static Displayable mainScreen;
   public static InputDialog inputDialog = new InputDialog();
   /** the client's screen shown over the game (char create, menus), null for the game itself */
   public static Screen screen;
   private static String message = "";

   public static void showInfo(String text) {
      message = text;
      Console.show(text);
   }

   public static void refreshBag() {
   }

   /** A server notice on the game's notice line; the client hands it to the mod's boss reader. */
   public static void notice(String text) {
      showInfo(text);
      vth1.vt().parseBossMapAll(text);
   }

   /** The frame loop: a frame each 50 ms. */
   public void run() {
      while (true) {
         try {
            canvas.tick++;
            if (screen != null) {
               screen.update();
            }
            synchronized (Effect.list) {
               for (int i = Effect.list.size() - 1; i >= 0; i--) {
                  ((Effect) Effect.list.elementAt(i)).update();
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
      canvas.paintBackground(g);
      if (screen != null) {
         screen.paint(g);
         return;
      }
      Player me = Player.getInstance();
      g.drawString(me.name + " hp " + me.hp + " map " + MapPos.mapId + "/" + MapPos.zoneId, 2, 40, Graphics.TOP | Graphics.LEFT);
      g.drawString(message, 2, 60, Graphics.TOP | Graphics.LEFT);
      Object task = AutoBot.currentTask; // the bot thread may end it meanwhile
      if (task != null) {
         g.drawString("" + task, 2, 80, Graphics.TOP | Graphics.LEFT);
      }
      synchronized (Effect.list) {
         for (int i = 0; i < Effect.list.size(); i++) {
            ((Effect) Effect.list.elementAt(i)).paint(g);
         }
      }
   }

   /** The client's one-line input dialog; its command hands the text to the handler of its id. */
   public static class InputDialog {
      public TextBox textField = new TextBox();
      public game2.Command command;

      public void show(String title, game2.Command command, int type) {
         this.command = command;
         textField.label = title;
         Console.show(title + ":");
      }

      /** The player types the text and presses the dialog's command. */
      public void submit(String text) {
         textField.setText(text);
         if (command != null && command.id == 1100090) {
            AutoBot.parseZoneList(text);
         }
      }
   }
}
