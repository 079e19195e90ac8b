// Stand-in for the game client's item lying on the ground.
package app.game;

public class PathData {
   public boolean taken;
   public Template template = new Template();
   public int x, y, standX, standY, id;

   public static class Template {
      public int id, type;
      public boolean special;
   }
}
