// Stand-in for the game client's npc on the map, and the npc templates.
package game2;

public class Npc {
   public static Template[] templates = new Template[60];
   public int x, y;
   public Template template;

   static {
      for (int i = 0; i < templates.length; i++) {
         templates[i] = new Template();
         templates[i].name = "Npc " + i;
      }
   }

   public static class Template {
      public String name;
   }
}
