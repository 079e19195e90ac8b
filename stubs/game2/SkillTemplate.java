// Stand-in for the game client's skill template: its levels and what each needs.
package game2;

public class SkillTemplate {
   public int id, maxPoint, type;
   public String name;
   public Level[] skills = new Level[0];

   public static class Level {
      public int levelNeed;
   }
}
