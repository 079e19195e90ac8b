// Stand-in for the game client's skill template: id, type (2 buff, 4 revive), name, and its levels.
package game;

public class SkillTemplate {
   public int id, type, maxPoint;
   public String name;
   public Level[] levels = new Level[0];

   public static class Level {
      public int requiredLevel;
   }
}
