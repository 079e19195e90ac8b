// Stand-in for the game client's base of the effects on the map: the list the map view ticks and draws
// every frame.
package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class EffectBase {
   public static Vector effects = new Vector();

   public abstract void paint(Graphics g);

   public abstract void tick();
}
