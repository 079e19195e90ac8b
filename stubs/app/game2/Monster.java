// Stand-in for the game client's monster: its template, level, place and hp, whether it is a boss
// (active) and its status (target), as the server sends them.
package app.game2;

public class Monster {
   public static Type[] types = new Type[250];
   public boolean active;
   public int type, level, x, y, hp, target;

   static {
      for (int i = 0; i < types.length; i++) {
         types[i] = new Type();
         types[i].name = "monster " + i;
      }
   }

   /** A monster of that level on the map, or null. */
   public static Monster findByLevel(int level) {
      for (int i = 0; i < GameRegistry.monsters.size(); i++) {
         if (((Monster) GameRegistry.monsters.elementAt(i)).level == level) {
            return (Monster) GameRegistry.monsters.elementAt(i);
         }
      }
      return null;
   }

   public String toString() {
      return types[type].name;
   }

   public static class Type {
      public String name;
   }
}
