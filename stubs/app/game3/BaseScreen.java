// Stand-in for the game client's base of its screens: the hooks the client calls.
package app.game3;

import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen {
   public abstract void onEnter();

   public abstract void update();

   public abstract void onTick(int tick);

   public abstract void paint(Graphics g);

   public abstract void onExit();
}
