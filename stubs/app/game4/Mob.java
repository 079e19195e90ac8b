// Stand-in for the game client's monster: plain fields that the game server sets (status 0: dead).
package app.game4;

public class Mob {
   public static Npc.Template[] templates = new Npc.Template[250];
   public int x, y, posX, posY, width = 24, height = 24, hp, status = 2, templateId, level;
   public boolean isBoss;

   static {
      for (int i = 0; i < templates.length; i++) {
         templates[i] = new Npc.Template();
         templates[i].name = "Mob " + i;
      }
   }

   public Npc.Template getTemplate() {
      return templates[templateId];
   }

   /** A monster of that level on the map, or null. */
   public static Mob findByLevel(int level) {
      for (int i = 0; i < ObjectList.mobs.size(); i++) {
         Mob mob = (Mob) ObjectList.mobs.elementAt(i);
         if (mob.level == level) {
            return mob;
         }
      }
      return null;
   }
}
