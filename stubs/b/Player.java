// Stand-in for the game client's player: plain fields that the game server sets.
package b;

import console.Console;

public class Player {
   public static Player me = new Player();
   public static boolean canRevive;
   public String name;
   public int hp, x, y, skillCharge;
   public Range attackRange = new Range();

   public static Player myPlayer() {
      return me;
   }

   public Skill getSkill(int templateId) {
      return new Skill(templateId);
   }

   /** The client walks the player there; the stand-in world arrives at once. */
   public void moveTo(int toX, int toY) {
      Console.send("move " + toX + " " + toY);
      x = toX;
      y = toY;
   }

   /** The box around the player that an attack reaches. */
   public static class Range {
      public int width = 100, height = 100;

      public int getWidth() {
         return width;
      }

      public int getHeight() {
         return height;
      }
   }

   public static class Skill {
      public final int template;

      Skill(int template) {
         this.template = template;
      }
   }
}
