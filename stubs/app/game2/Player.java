// Stand-in for the game client's player (the client holds the npcs as players too): plain fields that
// the game server sets, and the flags the player ticks in the client's auto menu.
package app.game2;

import console.Console;

import java.util.Vector;

public class Player {
   public static Player me = new Player();
   /** stop the task when the player dies; attack with skill A, with skill B */
   public static boolean autoRespawn, autoSkillA, autoSkillB;
   public String name;
   public int id, hp, x, y;
   public Vector skills = new Vector();
   public Range range = new Range();

   public static Player current() {
      return me;
   }

   /** The client walks the player there; the stand-in world arrives at once. */
   public void moveTo(int toX, int toY) {
      Console.send("move " + toX + " " + toY);
      x = toX;
      y = toY;
   }

   public String toString() {
      return name;
   }

   /** The box around the player that an attack reaches, and how many it hits at once. */
   public static class Range {
      public int width = 100, height = 100, targets = 2;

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
}
