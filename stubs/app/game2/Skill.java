// Stand-in for the game client's skill of the player: its template, when it was last used, and whether
// it can be used now (the server sets it again when the skill has cooled down).
package app.game2;

public class Skill {
   public Def def = new Def();
   public long lastUse;
   public boolean ready = true;

   public boolean isReady() {
      return ready;
   }

   public static class Def {
      public int id, type;
   }
}
