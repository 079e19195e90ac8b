// Stand-in for the game client's skill template: each level's required character level.
package app.game4;

public class SkillTemplate {
   public int id, maxLevel, type;
   public String name;
   public Level[] levels = new Level[0];

   public static class Level {
      public int requiredLevel;
   }
}
