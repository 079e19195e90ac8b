// Stand-in for the game client's player: plain fields that the game server sets.
package f;

import console.Console;

public class Player {
   public static Player me = new Player();
   public static boolean autoRevive;
   public String name;
   public int id, hp, x, y, statusLevel;
   public Skill skill = new Skill();
   public Monster targetMonster;
   public Player targetPlayer;
   public MapItem targetItem;
   public Task task = new Task();
   public GroundItem[] groundItems = new GroundItem[0];

   public static Player getInstance() {
      return me;
   }

   /** The stand-in bag keeps the item of template N in slot N. */
   public Item findItem(int templateId) {
      Item item = new Item();
      item.index = templateId;
      return item;
   }

   public int countEmptySlots() {
      return 10;
   }

   public boolean needsItem(int templateId) {
      return false;
   }

   /** The client walks the player there; the stand-in world arrives at once. */
   public void moveTo(int toX, int toY) {
      Console.send("move " + toX + " " + toY);
      x = toX;
      y = toY;
   }

   /** The skill in use: the box around a target that it reaches, and how many it hits. */
   public static class Skill {
      public int rangeX = 100, rangeY = 100, maxTargets = 3;

      public int getRangeX() {
         return rangeX;
      }

      public int getRangeY() {
         return rangeY;
      }

      public int getMaxTargets() {
         return maxTargets;
      }
   }

   public static class Task {
      public int id;
   }

   /** An item in the bag. */
   public static class Item {
      public int index;
   }
}
