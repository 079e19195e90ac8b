// Stand-in for the game client's monster on the map (and the monster templates): template, level, place,
// hp, kind, and whether it is a boss, as the server sends them.
package app.game3;

public class MobTemplate {
   public static Template[] templates = new Template[250];
   public int templateId, level, hp, kind, x, y;
   public boolean isBoss;

   static {
      for (int i = 0; i < templates.length; i++) {
         templates[i] = new Template();
         templates[i].name = "monster " + i;
      }
   }

   /** A monster of that level on the map, or null. */
   public static MobTemplate findByLevel(int level) {
      for (int i = 0; i < GameScreen.mobs.size(); i++) {
         if (((MobTemplate) GameScreen.mobs.elementAt(i)).level == level) {
            return (MobTemplate) GameScreen.mobs.elementAt(i);
         }
      }
      return null;
   }

   public Template getTemplate() {
      return templates[templateId];
   }

   public String toString() {
      return getTemplate().name;
   }

   public static class Template {
      public String name;
   }
}
