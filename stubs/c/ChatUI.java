// Stand-in for the game client's chat screen: the other heroes on the map, and the info line.
package c;

import console.Console;

import java.util.Vector;

public final class ChatUI {
   public static Vector charList = new Vector();

   public static void showText(String text) {
      Console.show(text);
   }
}
