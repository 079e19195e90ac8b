// Stand-in for the game client's character select screen (skipped when the account has no character yet).
package app.game4;

public class CharSelectScreen extends Screen {
   private static final CharSelectScreen instance = new CharSelectScreen();
   public boolean skipped;

   public static CharSelectScreen getInstance() {
      return instance;
   }
}
