// Stand-in for the game client's item in the bag.
package game2;

public class Item {
   public ItemTemplate template;
   public int index, upgrade, grade, typeUI;
   public long detailTime;
   public ObjectList options;

   public boolean hasOption(int id) {
      for (int i = 0; options != null && i < options.size(); i++) {
         if (((ItemOption) options.elementAt(i)).id == id) {
            return true;
         }
      }
      return false;
   }
}
