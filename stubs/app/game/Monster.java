// Stand-in for the game client's monster on the map.
package app.game;

public class Monster {
   public boolean isBoss;
   public int hp, status, x, y;

   public String toString() {
      return "mob" + x + "/" + y;
   }
}
