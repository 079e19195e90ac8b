// Stand-in for the game client's effect: the base of the effects the canvas paints and updates each frame,
// and the type of the buffs on a character.
package app.game4;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Effect {
   public static Vector effects = new Vector();
   public Template template = new Template();

   public void paint(Graphics g) {
   }

   public void update() {
   }

   public static class Template {
      public int type;
   }
}
