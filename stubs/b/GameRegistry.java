// Stand-in for the game client's world registry: the other players on the map, and the info line.
package b;

import console.Console;

import java.util.Vector;

public final class GameRegistry {
   public static Vector players = new Vector();

   public static void showInfo(String text) {
      Console.show(text);
   }
}
