// Stand-in for the game client's message box.
package game2;

import console.Console;

public final class MessageBox {
   public static void show(String text) {
      Console.show(text);
   }
}
