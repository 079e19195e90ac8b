// Stand-in for the game client's item in the bag.
package app.game;

public class Item {
   public int id, index;
}
