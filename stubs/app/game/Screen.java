// Stand-in for the game client's screen base.
package app.game;

import javax.microedition.lcdui.Graphics;

public abstract class Screen {
   public void onEnter() {
   }

   public void onUpdate() {
   }

   public void draw(Graphics g) {
   }

   public void onTick(int tick) {
   }

   public void onExit() {
   }
}
