// Stand-in for the game client's item templates.
package app.game3;

public final class ItemFactory {
   public static ItemTemplate[] templates = new ItemTemplate[300];

   static {
      for (short i = 0; i < templates.length; i++) {
         templates[i] = new ItemTemplate();
         templates[i].id = i;
         templates[i].name = "item " + i;
         // All templates get type 20: none is equipment.
         templates[i].type = 20;
      }
   }

   public static ItemTemplate getTemplate(short id) {
      return id >= 0 && id < templates.length ? templates[id] : null;
   }
}
