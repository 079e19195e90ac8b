// Stand-in for the game client's character (the player and the others on the map): plain fields that the
// game server sets, the client's settings, and the bag.
package app.game4;

import console.Console;

import java.util.Vector;

public class Player {
   private static final Player me = new Player();
   public static boolean respawnReady, anyZone, autoAddPotential, autoAddSkill, autoBuyPotion, autoGoBuy, autoHp,
         autoMergeCrystal, autoReturn, autoSellJunk, followLeader, pickCrystals, pickPotions, pickTaskItems, pickYen,
         remap, switchZoneNoBoss, tradeEquipment;
   public static int crystalLevels = 12, hpPercent = 50, minCrystalLevel, minEquipLevel, minPotionLevel, potionLevel = 60;
   /** [pose][part]{part index, dx, dy} */
   public static int[][][] poseTable = new int[1][3][3];
   /** the quests the server gave: 0 the side quest, 1 the beast quest */
   public static Quest[] quests = new Quest[2];
   public int x, y, hp, maxHp, id, charId, state, potentialPoints, skillPoints, level, taskId, yen, xu, luong, pkPoint, width, height;
   public long exp, expDebt;
   public String name;
   public boolean paused, autoFight;
   public Range range = new Range();
   public Skill currentSkill;
   public Item[] items = new Item[20];
   public Vector effects = new Vector(), skills = new Vector();
   public Item[] boxItems;
   public CharClass charClass = new CharClass();
   public Player focusedChar, targetPlayer;
   public Mob focusedMob, targetMob;
   public GroundItem focusedItem;
   public Npc focusedNpc;
   public TargetFollower follower;

   public static Player getInstance() {
      return me;
   }

   public static Quest getQuest(int index) {
      return quests[index];
   }

   public boolean isCasterClass() {
      return charClass.id % 2 == 0;
   }

   public int emptySlotCount() {
      return count(items);
   }

   public int boxFreeSlots() {
      return count(boxItems);
   }

   private static int count(Item[] slots) {
      int free = 0;
      for (int i = 0; i < slots.length; i++) {
         free += slots[i] == null ? 1 : 0;
      }
      return free;
   }

   public Item findItem(int templateId) {
      for (int i = 0; i < items.length; i++) {
         if (items[i] != null && items[i].template.id == templateId) {
            return items[i];
         }
      }
      return null;
   }

   public boolean hasItem(int templateId) {
      return findItem(templateId) != null;
   }

   /** The client sets the position and tells the server at once. */
   public void teleportTo(int toX, int toY) {
      Console.send("teleport " + toX + " " + toY);
      x = toX;
      y = toY;
   }

   public void clearTarget() {
      targetMob = null;
      targetPlayer = null;
   }

   /** The client targets the nearest live monster and throws at it: the arrow follows it. */
   public void findTarget() {
      for (int i = 0; i < ObjectList.mobs.size(); i++) {
         Mob mob = (Mob) ObjectList.mobs.elementAt(i);
         if (mob.hp > 0 && (targetMob == null || MathUtil.distance(x, y, mob.x, mob.y) < MathUtil.distance(x, y, targetMob.x, targetMob.y))) {
            targetMob = mob;
         }
      }
      if (targetMob != null) {
         Console.send("target mob" + targetMob.templateId);
         follower = new TargetFollower(this, new ImageSet());
         follower.posX = x;
         follower.posY = y;
         follower.stuckTimer = 40;
      }
   }

   /** The reach of the skill in use. */
   public static class Range {
      public int width = 100, height = 100;

      public int getWidth() {
         return width;
      }

      public int getHeight() {
         return height;
      }
   }

   public static class CharClass {
      public int id;
      public SkillTemplate[] skillTemplates = new SkillTemplate[14];

      {
         for (int i = 0; i < skillTemplates.length; i++) {
            skillTemplates[i] = new SkillTemplate();
            skillTemplates[i].id = i;
            skillTemplates[i].name = "Skill " + i;
         }
      }
   }
}
