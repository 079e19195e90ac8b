// Stand-in for the game client's base of the effects on the map: the canvas updates and draws each one.
package app.game3;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class SpriteLayer {
   public static Vector sprites = new Vector();

   public abstract void draw(Graphics g);

   public abstract void update();
}
