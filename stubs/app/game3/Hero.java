// Stand-in for the game client's hero (the player, and every other character on the map): plain fields
// and settings that the game server and the client's menus set.
package app.game3;

import console.Console;

import java.util.Vector;

public class Hero {
   private static final Hero me = new Hero();
   /** the hero's quests, as the server gives and takes them: kind 0 the daily quest, 1 the beast quest */
   public static Vector tasks = new Vector();
   public static boolean anyZone, attackBack, attackFront, autoBuyPotion, autoHp, autoPotential, autoReturn, autoSell,
         autoSkillPoints, autoUpgradeStones, equipFilter, followLeader, pickPotion, pickSpecial, pickStone, pickYen, remap,
         returnToBuy, stopOnDeath, switchZoneNoBoss;
   public static int equipFilterLevel, hpPercent = 50, pickPotionLevel, pickStoneLevel, potionLevel = 60, stoneLevels = 12;
   public int x, y, hp, maxHp, state, potentialPoints, skillPoints, level, taskId, id, effectCount;
   public int yen, xu, luong;
   public long exp, expDown;
   public String name;
   public boolean paused, magic;
   public Skill currentSkill;
   public Mob[] bag = new Mob[20];
   public Mob[] boxItems;
   /** the hero's skills, each with its cool-down; the effects on the hero, each with its template's type */
   public Vector skills = new Vector(), skillSlots = new Vector();
   public ClassInfo classInfo = new ClassInfo();
   public Hero focusedChar;
   public MobTemplate focusedMob;
   public ItemDrop focusedItem;
   public NpcData focusedNpc;

   public static Hero getInstance() {
      return me;
   }

   public static MapEntry getTask(int kind) {
      for (int i = 0; i < tasks.size(); i++) {
         if (((MapEntry) tasks.elementAt(i)).kind == kind) {
            return (MapEntry) tasks.elementAt(i);
         }
      }
      return null;
   }

   public boolean isMagicType() {
      return magic;
   }

   public int freeSlots() {
      int free = 0;
      for (int i = 0; i < bag.length; i++) {
         free += bag[i] == null ? 1 : 0;
      }
      return free;
   }

   public boolean hasItem(int templateId) {
      return findItem(templateId) != null;
   }

   public Mob findItem(int templateId) {
      for (int i = 0; i < bag.length; i++) {
         if (bag[i] != null && bag[i].template.id == templateId) {
            return bag[i];
         }
      }
      return null;
   }

   /** How many items the box still takes. */
   public int useLimit() {
      int free = 0;
      for (int i = 0; i < boxItems.length; i++) {
         free += boxItems[i] == null ? 1 : 0;
      }
      return free;
   }

   /** The server puts an item of the template in the bag's first free slot. */
   public void receive(int templateId) {
      for (int i = 0; i < bag.length; i++) {
         if (bag[i] == null) {
            bag[i] = new Mob();
            bag[i].template = ItemFactory.getTemplate((short) templateId);
            bag[i].index = i;
            return;
         }
      }
   }

   /** The client moves the hero there and tells the server; the stand-in world arrives at once. */
   public void setPosition(int toX, int toY) {
      Console.send("move " + toX + " " + toY);
      x = toX;
      y = toY;
   }

   public static class ClassInfo {
      public int classId;
      public SkillTemplate[] skills = new SkillTemplate[14];

      ClassInfo() {
         for (int i = 0; i < skills.length; i++) {
            skills[i] = new SkillTemplate();
            skills[i].id = i;
            skills[i].name = "skill " + i;
         }
      }
   }
}
