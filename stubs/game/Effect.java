// Stand-in for the game client's effect on a character: its template's type.
package game;

public class Effect {
   public Template template = new Template();

   public static class Template {
      public int type;
   }
}
