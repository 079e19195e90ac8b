// Stand-in for the game client's monster on the map.
package game;

public class Mob {
   public int templateId, level, x, y, hp, status = 1;
   public boolean isBoss;

   /** The first monster on the map of that level, or null. */
   public static Mob findByLevel(int level) {
      for (int i = 0; i < GameWorld.mobs.size(); i++) {
         Mob mob = (Mob) GameWorld.mobs.elementAt(i);
         if (mob.level == level) {
            return mob;
         }
      }
      return null;
   }

   public MonsterData.Template getTemplate() {
      return MonsterData.templates[templateId];
   }

   public String toString() {
      return getTemplate().name;
   }
}
