// Stand-in for the game client's skill of the player: its template, level and cool-down.
package app.game4;

public class Skill {
   public SkillTemplate template = new SkillTemplate();
   public int level, coolDown;
   public long lastUseTime;
   public boolean used;

   public boolean isCoolingDown() {
      return System.currentTimeMillis() - lastUseTime < coolDown;
   }
}
