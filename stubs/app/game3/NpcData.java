// Stand-in for the game client's npc on the map, and the npc templates.
package app.game3;

public class NpcData {
   public static Template[] templates = new Template[40];
   public int x, y;
   public Template template;

   static {
      for (int i = 0; i < templates.length; i++) {
         templates[i] = new Template();
         templates[i].name = "npc " + i;
      }
   }

   public static class Template {
      public String name;
   }
}
