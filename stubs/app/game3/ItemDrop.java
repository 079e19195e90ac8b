// Stand-in for the game client's item lying on the map.
package app.game3;

public class ItemDrop {
   public int id, x, y, originX, originY;
   public ItemTemplate template;
}
