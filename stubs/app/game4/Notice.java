// Stand-in for the game client's notice banner: it shows a notice, and hands each one to the mod's boss reader.
package app.game4;

import console.Console;

public final class Notice {
   public static void show(String text) {
      Console.show(text);
      vth1.vt().parseBossLine(text);
   }
}
