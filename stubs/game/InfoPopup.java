// Stand-in for the game client's popup message.
package game;

import console.Console;

public final class InfoPopup {
   public static void show(String text) {
      Console.show(text);
   }
}
