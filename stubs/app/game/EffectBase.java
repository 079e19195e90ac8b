// Stand-in for the game client's effect base: the effects on screen, drawn and ticked by the canvas.
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class EffectBase {
   public static Vector effects = new Vector();

   public abstract void draw(Graphics g);

   public abstract void tick();
}
