// Stand-in for the game client's item option.
package game2;

public class ItemOption {
   public int id;
   public Template template = new Template();

   public static class Template {
      public int type;
   }
}
