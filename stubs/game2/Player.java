// Stand-in for the game client's character (the player and the other players): plain fields that the
// game server sets, and the client's settings of the auto play.
package game2;

import console.Console;

public class Player {
   public static Player me = new Player();
   public static TaskInfo[] tasks = new TaskInfo[2];
   public static boolean anyZone, autoAddPotential, autoAddSkillPoint, autoBuy, autoCombine, autoGoShop, autoPotentialOnLowHp,
         autoRun, autoSell, canReturn, changeZoneWhenNoBoss, followLeader, pickEquipment, pickPotion, pickStone, pickValuable, pickYen,
         remap, returnOnRequest;
   public static int buyLevel, lowHpPercent, pickEquipmentLevel, pickPotionLevel, pickStoneLevel, stoneLevels = 12;
   public static int[][][] partFrames = {{{0, 0, 0}, {0, 0, 0}, {0, 0, 0}}};
   public String name;
   public int x, y, hp, maxHp, mp, state, level, potentialPoints, skillPoints, rank, charId, fatigue, yen, xu, luong;
   public long exp, expDown;
   public boolean suspended;
   public Skill currentSkill;
   public Item[] bag = new Item[30];
   public Item[] box;
   public ObjectList effects = new ObjectList(), skills = new ObjectList();
   public CharClass charClass = new CharClass();
   public Player focusedChar, pkTarget;
   public Mob focusedMob, targetMob;
   public ItemMap focusedItem;
   public Npc focusedNpc;
   public CharBuff[] buffs = new CharBuff[0];

   public static Player getInstance() {
      return me;
   }

   public static TaskInfo getTask(int kind) {
      return tasks[kind];
   }

   public boolean isMagicClass() {
      return charClass.id % 2 == 0 && charClass.id > 0;
   }

   public int countFreeSlots() {
      return countFree(bag);
   }

   public int countBoxFreeSlots() {
      return countFree(box);
   }

   private static int countFree(Item[] items) {
      int free = 0;
      for (int i = 0; items != null && i < items.length; i++) {
         free += items[i] == null ? 1 : 0;
      }
      return free;
   }

   public boolean hasItem(int templateId) {
      return findItem(templateId) != null;
   }

   public Item findItem(int templateId) {
      for (int i = 0; i < bag.length; i++) {
         if (bag[i] != null && bag[i].template.id == templateId) {
            return bag[i];
         }
      }
      return null;
   }

   /** The client puts the player there at once. */
   public void setPosition(int toX, int toY) {
      Console.send("position " + toX + " " + toY);
      x = toX;
      y = toY;
   }

   /** The client walks the player there; the stand-in world arrives at once. */
   public void moveTo(int toX, int toY) {
      Console.send("move " + toX + " " + toY);
      x = toX;
      y = toY;
   }

   /** The server puts an item of the template in a bag slot (-1: empties the slot). */
   public void setItem(int slot, int templateId) {
      Item item = null;
      if (templateId >= 0) {
         item = new Item();
         item.index = slot;
         item.template = ItemTemplates.get((short) templateId);
      }
      bag[slot] = item;
   }

   public Skill getSkill(int templateId) {
      for (int i = 0; i < skills.size(); i++) {
         if (((Skill) skills.elementAt(i)).template.id == templateId) {
            return (Skill) skills.elementAt(i);
         }
      }
      return null;
   }

   public static class CharClass {
      public int id;
      public SkillTemplate[] skills = new SkillTemplate[14];
   }
}
