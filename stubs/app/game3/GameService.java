// Stand-in for the game client's link to the game server: each request is printed.
package app.game3;

import console.Console;

/**
 * Each request only prints a line through Console and never reaches a server. Only pickItem and
 * selectMap also change the local world, by removing drops and setting zoneId.
 */
public final class GameService {
   private static final GameService instance = new GameService();

   public static GameService getInstance() {
      return instance;
   }

   public void sendMove(int x, int y) {
      Console.send("sendMove " + x + " " + y);
   }

   public void addPotential(int kind, int points) {
      Console.send("addPotential " + kind + " " + points);
   }

   public void addSkillPoint(int skill, int points) {
      Console.send("addSkillPoint " + skill + " " + points);
   }

   public void sellItem(int index, int count) {
      Console.send("sellItem " + index + " " + count);
   }

   public void buyItem(int shop, int item, int count) {
      Console.send("buyItem " + shop + " " + item + " " + count);
   }

   public void upgradeStones(Mob[] stones) {
      // Only the count of stones before the first null slot is printed; the stones themselves are
      // not sent.
      int n = 0;
      while (n < stones.length && stones[n] != null) {
         n++;
      }
      Console.send("upgradeStones " + n);
   }

   public void openBox(int kind) {
      Console.send("openBox " + kind);
   }

   public void convertItem(int index) {
      Console.send("convertItem " + index);
   }

   public void refreshBag() {
      Console.send("refreshBag");
   }

   public void useItem(int index) {
      Console.send("useItem " + index);
   }

   /** Picks a drop up; the stand-in world hands it over at once. */
   public void pickItem(int dropId) {
      Console.send("pickItem " + dropId);
      for (int i = GameScreen.itemDrops.size() - 1; i >= 0; i--) {
         if (((ItemDrop) GameScreen.itemDrops.elementAt(i)).id == dropId) {
            GameScreen.itemDrops.removeElementAt(i);
         }
      }
   }

   public void requestItemInfo(int container, int index) {
      Console.send("requestItemInfo " + container + " " + index);
   }

   public void applyItem(int index, int kind) {
      Console.send("applyItem " + index + " " + kind);
   }

   public void openNpc(int npc) {
      Console.send("openNpc " + npc);
   }

   public void menuSelect(int npc, int menu, int option) {
      Console.send("menuSelect " + npc + " " + menu + " " + option);
   }

   public void inviteParty(String name) {
      Console.send("inviteParty " + name);
   }

   public void sendPartyChat(String text) {
      Console.send("party " + text);
   }

   public void sendPrivateChat(String to, String text) {
      Console.send("chat " + to + " " + text);
   }

   public void sendDie() {
      Console.send("die");
   }

   /** Asks for the zone list. */
   public void waitIdle() {
      Console.send("zoneList");
   }

   /** Changes zone; the stand-in world arrives at once. */
   public void selectMap(int zone, int index) {
      // The index argument is ignored.
      Console.send("changeZone " + zone);
      GameMap.zoneId = zone;
   }

   public void clearFields(String a, String b, String c, String d, String e, String f, String g) {
      Console.send("login " + a + b + c + d + e + f + g);
   }

   /** A line said on the map's chat. */
   public void announce(String text) {
      Console.send("chat " + text);
   }

   public void selectTarget(int id) {
      Console.send("selectTarget " + id);
   }

   public void useSkill(SkillTemplate skill) {
      Console.send("useSkill " + skill.id);
   }

   public void chooseTarget(int id) {
      Console.send("chooseTarget " + id);
   }

   public void sendList(NameList mobs, NameList chars, int kind) {
      Console.send("attack mobs=" + mobs + " chars=" + chars + " kind=" + kind);
   }
}
