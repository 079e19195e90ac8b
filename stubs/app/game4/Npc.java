// Stand-in for the game client's npc: a character on the map with a template.
package app.game4;

public class Npc extends Player {
   public static Template[] templates = new Template[40];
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
