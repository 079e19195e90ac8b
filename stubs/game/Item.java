// Stand-in for the game client's item in the bag: template, place, upgrade, options.
package game;

import java.util.Vector;

public class Item {
   public ItemTemplate template = new ItemTemplate();
   public int index, upgrade, containerType, sys;
   public long infoTime;
   public Vector options;

   public boolean hasOption(int type) {
      for (int i = 0; options != null && i < options.size(); i++) {
         if (((ItemOption) options.elementAt(i)).template.type == type) {
            return true;
         }
      }
      return false;
   }
}
