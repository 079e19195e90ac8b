// Stand-in for the game client's item lying on the map.
package app.game4;

public class GroundItem {
   public int id, x, y, targetX, targetY;
   public ItemTemplate template = new ItemTemplate();
}
