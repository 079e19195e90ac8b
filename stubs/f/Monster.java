// Stand-in for the game client's monster: plain fields that the game server sets (status 0 and 1: dead).
package f;

public class Monster {
   public int id, status, x, y;
}
