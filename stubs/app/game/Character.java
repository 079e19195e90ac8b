// Stand-in for the game client's character (the player, the other players and the npcs): plain fields
// that the game server sets.
package app.game;

import console.Console;

import java.util.Vector;

public class Character {
   public static Character me = new Character();
   public static boolean stopWhenDead, autoRevive;
   public String name;
   public int charId, hp, x, y, chargePoints, freeSlots;
   public Vector skills = new Vector();
   /** the bag: Item */
   public Vector bag = new Vector();
   public Item[] equipment;
   public Range activeSkill = new Range();
   public Monster targetMonster;
   public Character targetChar;
   public PathData targetItem;
   public ClassInfo classInfo = new ClassInfo();

   public static Character getMe() {
      return me;
   }

   public static Character getPlayer() {
      return me;
   }

   /** The client walks the player there; the stand-in world arrives at once. */
   public void moveTo(int toX, int toY) {
      Console.send("move " + toX + " " + toY);
      x = toX;
      y = toY;
   }

   public void setPosition(int toX, int toY) {
      moveTo(toX, toY);
   }

   public int findItem(int templateId) {
      Item item = getItem(templateId);
      return item == null ? -1 : item.index;
   }

   public Item getItem(int templateId) {
      for (int i = 0; i < bag.size(); i++) {
         if (((Item) bag.elementAt(i)).id == templateId) {
            return (Item) bag.elementAt(i);
         }
      }
      return null;
   }

   public Skill getSkill(int templateId) {
      Skill skill = new Skill();
      skill.template.id = templateId;
      return skill;
   }

   public int getFreeSlots() {
      return freeSlots;
   }

   public boolean canTake(int templateId) {
      return true;
   }

   public String toString() {
      return name;
   }

   /** The box around the player (or the target) that the selected skill reaches, and how many it hits. */
   public static class Range {
      public int width = 100, height = 100, targets = 3;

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

   public static class ClassInfo {
      public int id;
   }
}
