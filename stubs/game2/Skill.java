// Stand-in for the game client's skill of the player: the box around the player it reaches, how many it
// hits, and its cool down.
package game2;

public class Skill {
   public SkillTemplate template = new SkillTemplate();
   public int point, id, rangeX = 100, rangeY = 100, maxTargets = 3, coolDown = 5000;
   public long lastUse;
   public boolean used;

   public boolean isCoolingDown() {
      return System.currentTimeMillis() - lastUse < coolDown;
   }

   public int getRangeX() {
      return rangeX;
   }

   public int getRangeY() {
      return rangeY;
   }

   public int getMaxTargets() {
      return maxTargets;
   }
}
