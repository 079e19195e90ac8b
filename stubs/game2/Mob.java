// Stand-in for the game client's monster on the map, and the monster templates.
package game2;

public class Mob {
   public static Template[] templates = new Template[300];
   public boolean isBoss;
   public int x, y, hp = 100, state = 2, level, templateId;

   static {
      for (int i = 0; i < templates.length; i++) {
         templates[i] = new Template();
         templates[i].name = "Mob " + i;
      }
   }

   /** The monster of that level on the map, if there is one. */
   public static Mob findByLevel(int level) {
      for (int i = 0; i < GameWorld.mobs.size(); i++) {
         if (((Mob) GameWorld.mobs.elementAt(i)).level == level) {
            return (Mob) GameWorld.mobs.elementAt(i);
         }
      }
      return null;
   }

   public Template getTemplate() {
      return templates[templateId];
   }

   public static class Template {
      public String name;
   }
}
