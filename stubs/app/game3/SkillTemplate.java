// Stand-in for the game client's skill template: its id, name, kind, and the hero level each skill level needs.
package app.game3;

public class SkillTemplate {
   public int id, maxLevel, type, kind;
   public String name;
   public Level[] levels = new Level[0];

   public static class Level {
      public int requiredLevel;
   }
}
