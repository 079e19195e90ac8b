// Stand-in for the game client's item lying on the map.
package game2;

public class ItemMap {
   public int id, x, y, originX, originY;
   public ItemTemplate template;
   public boolean done;
}
