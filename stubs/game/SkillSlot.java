// Stand-in for the game client's learnt skill: its template, points, last use and reach.
package game;

public class SkillSlot {
   public SkillTemplate template = new SkillTemplate();
   public int point, coolDown, width = 100, height = 100, targets = 3;
   public long lastUse;
   public boolean used;

   public boolean isCoolingDown() {
      return System.currentTimeMillis() - lastUse < coolDown;
   }

   public int rangeX() {
      return width;
   }

   public int rangeY() {
      return height;
   }

   public int maxTargets() {
      return targets;
   }
}
