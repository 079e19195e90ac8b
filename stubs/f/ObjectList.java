// Stand-in for the game client's object list: the players, monsters and items on the map, and the chat line.
package f;

import console.Console;

import java.util.Vector;

public final class ObjectList {
   public static Vector players = new Vector();
   public static Vector monsters = new Vector();
   public static Vector mapItems = new Vector();

   public static void showChat(String text) {
      Console.show(text);
   }
}
