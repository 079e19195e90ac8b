// Stand-in for the game client's list of heroes, as sent to the server with an attack.
package c;

import java.util.Vector;

public class NameList extends Vector {
   public String toString() {
      StringBuffer names = new StringBuffer("[");
      for (int i = 0; i < size(); i++) {
         names.append(i > 0 ? "," : "").append(((Hero) elementAt(i)).name);
      }
      return names.append("]").toString();
   }
}
