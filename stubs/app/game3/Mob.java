// Stand-in for the game client's item in the bag or the box: its template, place, upgrade and options.
package app.game3;

import java.util.Vector;

public class Mob {
   public ItemTemplate template;
   public int index, lockTime, container, upgrade;
   public long infoTime;
   public Vector options;

   public boolean hasOption(int type) {
      for (int i = 0; options != null && i < options.size(); i++) {
         if (((BuffEffect) options.elementAt(i)).option.type == type) {
            return true;
         }
      }
      return false;
   }
}
