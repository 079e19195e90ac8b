// Stand-in for the game client's screen: the canvas shows one at a time, hands it the keys each frame and
// paints it; the soft keys and fire press its buttons.
package app.game4;

import app.game4.main.MainUi;
import console.Console;

import javax.microedition.lcdui.Graphics;

public class Screen {
   public static int itemHeight = 30;
   public Button leftButton, centerButton, rightButton;

   public void show() {
      MainUi.current = this;
      Console.show("screen " + getClass().getSimpleName());
   }

   public void update() {
   }

   public void keyPressed(int keyCode) {
   }

   public void handleInput() {
      Button[] buttons = {leftButton, centerButton, rightButton};
      int[] keys = {12, 5, 13};
      for (int i = 0; i < 3; i++) {
         if (MainUi.keys[keys[i]] && buttons[i] != null) {
            MainUi.keys[keys[i]] = false;
            buttons[i].press();
         }
      }
   }

   public void paint(Graphics g) {
      Button[] buttons = {leftButton, centerButton, rightButton};
      for (int i = 0; i < 3; i++) {
         if (buttons[i] != null) {
            g.drawString(buttons[i].label, 2 + i * 80, MainUi.screenHeight - 20, Graphics.TOP | Graphics.LEFT);
         }
      }
   }
}
