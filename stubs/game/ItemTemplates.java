// Stand-in for the game client's table of item templates.
package game;

public final class ItemTemplates {
   public static ItemTemplate[] all = new ItemTemplate[300];

   static {
      for (short i = 0; i < all.length; i++) {
         all[i] = new ItemTemplate();
         all[i].id = i;
         all[i].name = "Item " + i;
      }
   }

   public static ItemTemplate get(short id) {
      return id >= 0 && id < all.length ? all[id] : null;
   }
}
