// Stand-in for the game client's screen base: the game canvas updates and paints the screen shown.
package game2;

import javax.microedition.lcdui.Graphics;

public class Screen {
   public static int touchHeight = 20;
   public Command leftCmd, centerCmd, rightCmd;

   public void show() {
      game2.main.GameUi.screen = this;
   }

   public void updateLayout() {
   }

   public void keyPress(int key) {
   }

   public void update() {
      updateLayout();
   }

   public void paint(Graphics g) {
      Command[] commands = {leftCmd, centerCmd, rightCmd};
      for (int i = 0; i < commands.length; i++) {
         if (commands[i] != null) {
            g.drawString(commands[i].label, 2 + i * 80, game2.main.canvas.height - 20, Graphics.TOP | Graphics.LEFT);
         }
      }
   }
}
