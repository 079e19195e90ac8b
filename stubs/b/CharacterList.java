// Stand-in for the game client's list of characters, as sent to the server with an attack.
package b;

import java.util.Vector;

public class CharacterList extends Vector {
   public String toString() {
      StringBuffer names = new StringBuffer("[");
      for (int i = 0; i < size(); i++) {
         names.append(i > 0 ? "," : "").append(((Player) elementAt(i)).name);
      }
      return names.append("]").toString();
   }
}
