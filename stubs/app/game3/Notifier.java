// Stand-in for the game client's pop-up notice.
package app.game3;

import console.Console;

public final class Notifier {
   public static void show(String text) {
      Console.show(text);
   }
}
