// Stand-in for the game client's item lying on the map.
package game;

public class GroundItem {
   public int id, x, y, currentX, currentY;
   public ItemTemplate template = new ItemTemplate();
}
