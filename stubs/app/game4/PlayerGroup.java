// Stand-in for the game client's group of characters or monsters, as sent to the server with an attack.
package app.game4;

import java.util.Vector;

public class PlayerGroup extends Vector {
   public String toString() {
      StringBuffer names = new StringBuffer("[");
      for (int i = 0; i < size(); i++) {
         Object o = elementAt(i);
         names.append(i > 0 ? "," : "").append(o instanceof Player ? ((Player) o).name : o instanceof Mob ? "mob" + ((Mob) o).templateId : o);
      }
      return names.append("]").toString();
   }
}
