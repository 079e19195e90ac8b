// Stand-in for the game client's hero: plain fields that the game server sets.
package c;

import console.Console;

public class Hero {
   public static Hero me = new Hero();
   public static boolean canRevive;
   public String name;
   public int hp, posX, posY, energy;
   public Range attackRange = new Range();

   public static Hero getMe() {
      return me;
   }

   public Skill getSkill(int templateId) {
      return new Skill(templateId);
   }

   /** The client walks the hero there; the stand-in world arrives at once. */
   public void moveTo(int toX, int toY) {
      Console.send("move " + toX + " " + toY);
      posX = toX;
      posY = toY;
   }

   /** The box around the hero that an attack reaches. */
   public static class Range {
      public int width = 100, height = 100;

      public int rangeX() {
         return width;
      }

      public int rangeY() {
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
