// Stand-in for the game client's list (of characters, names, places), as sent to the server with an attack.
package app.game3;

import java.util.Vector;

public class NameList extends Vector {
   public String toString() {
      StringBuffer names = new StringBuffer("[");
      for (int i = 0; i < size(); i++) {
         Object item = elementAt(i);
         names.append(i > 0 ? "," : "").append(item instanceof Hero ? ((Hero) item).name : String.valueOf(item));
      }
      return names.append("]").toString();
   }
}
