// Stand-in for the game client's item in the bag or the box: plain fields that the game server sets.
package app.game4;

import java.util.Vector;

public class Item {
   public ItemTemplate template;
   public int index, lockTime, uiType, upgrade;
   public long detailTime;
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
