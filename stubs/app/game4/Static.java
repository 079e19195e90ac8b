// Stand-in for the game client's class registry: each class of the client and the mod registers its id.
package app.game4;

import java.util.Vector;

public final class Static {
   public static final Vector ids = new Vector();

   public static void regClass(int id) {
      ids.addElement(new Integer(id));
   }
}
