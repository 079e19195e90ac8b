// Stand-in for the game client's character (the player, the other players and the npcs): plain fields
// that the game server sets, and the game's auto settings.
package game;

import console.Console;

import java.util.Vector;

public class Player {
   private static final Player me = new Player();
   public static boolean anyZone, autoAddSkill, autoBuyPotion, autoBuyTool, autoGoBuy, autoHp, autoReturn, autoRevive,
         autoSell, autoUpgradeStone, changeZoneNoBoss, followLeader, modeBit2, modeBit4, pickEquip, pickRare,
         pickSpecial, pickStone, pickYen, remap, stopOnDeath;
   public static int hpThreshold, pickEquipLevel, pickSpecialLevel, pickStoneLevel, stoneTiers, toolLevel;
   /** the quests the player holds (kind 0 the daily one, 1 the beast one) */
   public static ItemList missions = new ItemList();
   public int x, y, hp, maxHp, state, level, rank, skillPoints, potionStock, fatigue, energy, charId, freeSlots;
   public long exp, expDown, yen, xu, luong;
   public String name;
   public boolean paused;
   public SkillSlot currentSkill;
   public Vector skills = new Vector(), effects = new Vector();
   public Item[] bag = new Item[0];
   public Object storage;
   public ClassInfo classInfo = new ClassInfo();
   public Player targetPlayer;
   public Mob targetMob;
   public GroundItem targetItem;
   public Npc targetNpc;

   public static Player getInstance() {
      return me;
   }

   public static Mission getMission(int kind) {
      for (int i = 0; i < missions.size(); i++) {
         if (((Mission) missions.elementAt(i)).kind == kind) {
            return (Mission) missions.elementAt(i);
         }
      }
      return null;
   }

   /** The server puts an item of that template in the bag at that slot. */
   public void receiveItem(int templateId, int index) {
      if (index >= bag.length) {
         Item[] grown = new Item[index + 1];
         System.arraycopy(bag, 0, grown, 0, bag.length);
         bag = grown;
      }
      bag[index] = new Item();
      bag[index].template = ItemTemplates.get((short) templateId);
      bag[index].index = index;
   }

   public int freeSlots() {
      return freeSlots;
   }

   public Item findItem(int templateId) {
      for (int i = 0; i < bag.length; i++) {
         if (bag[i] != null && bag[i].template.id == templateId) {
            return bag[i];
         }
      }
      return null;
   }

   public boolean hasItem(int templateId) {
      return findItem(templateId) != null;
   }

   public int maxDeposit() {
      return 10;
   }

   public boolean usesMpPotion() {
      return classInfo.id % 2 == 0;
   }

   /** The client moves the player there at once. */
   public void teleport(int toX, int toY) {
      Console.send("teleport " + toX + " " + toY);
      x = toX;
      y = toY;
   }

   public String toString() {
      return name;
   }

   public static class ClassInfo {
      public int id;
      public SkillTemplate[] skills = new SkillTemplate[14];

      {
         for (int i = 0; i < skills.length; i++) {
            skills[i] = new SkillTemplate();
            skills[i].id = i;
            skills[i].name = "Skill " + i;
         }
      }
   }
}
