// Stand-in for the game client's effect base: the list the canvas draws and ticks every frame.
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class EffectBase {
   public static Vector effects = new Vector();

   public void draw(Graphics g) {
   }

   public void tick() {
   }
}
