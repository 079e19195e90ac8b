// Stand-in for the game client's table of monster templates.
package game;

public final class MonsterData {
   public static Template[] templates = new Template[250];

   static {
      for (int i = 0; i < templates.length; i++) {
         templates[i] = new Template();
         templates[i].name = "Mob " + i;
      }
   }

   public static class Template {
      public String name;
   }
}
