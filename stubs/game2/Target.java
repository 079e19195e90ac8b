// Stand-in for the game client's entry of a thing to pick on the map.
package game2;

public class Target {
   public boolean done;
   public int x, y, standX, standY, targetId;
   public ItemTemplate info;
}
