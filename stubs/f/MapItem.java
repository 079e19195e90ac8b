// Stand-in for the game client's item lying on the map: plain fields that the game server sets.
package f;

public class MapItem {
   public boolean picked;
   public Template info = new Template();
   public int id, x, y, moveX, moveY;

   /** The item's template. */
   public static class Template {
      public int id, type;
      public boolean special;
   }
}
