// Stand-in for the game client's table of item templates.
package app.game4;

public final class ItemTemplates {
   public static ItemTemplate[] templates = new ItemTemplate[300];

   static {
      for (short i = 0; i < templates.length; i++) {
         templates[i] = new ItemTemplate();
         templates[i].id = i;
         templates[i].name = "Item " + i;
      }
   }

   public static ItemTemplate get(short id) {
      return id >= 0 && id < templates.length ? templates[id] : null;
   }
}
