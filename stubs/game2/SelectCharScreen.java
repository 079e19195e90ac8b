// Stand-in for the game client's character select screen.
package game2;

public class SelectCharScreen extends Screen {
   private static final SelectCharScreen instance = new SelectCharScreen();
   public boolean ready;

   public static SelectCharScreen getInstance() {
      return instance;
   }
}
