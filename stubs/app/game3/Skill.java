// Stand-in for the game client's skill as the hero has learnt it: its level and the box its attack reaches.
package app.game3;

public class Skill {
   public int level, width = 100, height = 100, targets = 5;
   public SkillTemplate template = new SkillTemplate();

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
