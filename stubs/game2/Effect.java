// Stand-in for the game client's effect: the base the client's frame loop paints and updates (Effect.list),
// also the kind of an effect on a character (template.type).
package game2;

import javax.microedition.lcdui.Graphics;

public class Effect {
   public static ObjectList list = new ObjectList();
   public Template template = new Template();

   public void paint(Graphics g) {
   }

   public void update() {
   }

   public static class Template {
      public int type;
   }
}
