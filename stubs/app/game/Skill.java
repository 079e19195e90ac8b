// Stand-in for the game client's skill of the player.
package app.game;

public class Skill {
   public Template template = new Template();
   public long lastUseTime;
   public boolean inUse;
   public int coolDown;

   public boolean isCoolingDown() {
      return System.currentTimeMillis() - lastUseTime < coolDown;
   }

   public static class Template {
      public int id, type;
   }
}
