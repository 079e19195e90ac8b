// Stand-in for the game client's npc on the map (a character with a template).
package game;

public class Npc extends Player {
   public static MonsterData.Template[] templates = new MonsterData.Template[40];
   public MonsterData.Template template;

   static {
      for (int i = 0; i < templates.length; i++) {
         templates[i] = new MonsterData.Template();
         templates[i].name = "Npc " + i;
      }
   }
}
