// Stand-in for the game client's group of players or monsters, as sent to the server with an attack.
package f;

import java.util.Vector;

public class PlayerGroup extends Vector {
   public String toString() {
      StringBuffer names = new StringBuffer("[");
      for (int i = 0; i < size(); i++) {
         Object o = elementAt(i);
         names.append(i > 0 ? "," : "").append(o instanceof Player ? ((Player) o).name : "mob" + ((Monster) o).id);
      }
      return names.append("]").toString();
   }
}
