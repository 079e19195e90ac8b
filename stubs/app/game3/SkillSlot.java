// Stand-in for the game client's skill slot: a skill of the hero and its cool-down.
package app.game3;

public class SkillSlot {
   public SkillTemplate skill = new SkillTemplate();
   public long lastUsed, coolDown;
   public boolean casting;

   public boolean isCooling() {
      return System.currentTimeMillis() - lastUsed < coolDown;
   }
}
