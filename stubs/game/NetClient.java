// Stand-in for the game client's link to the game server: each request is printed; the stand-in
// world answers a zone change, a pick-up and a sale at once.
package game;

import console.Console;

/**
 * Every request goes through the private send, which prints it. pickItem removes each ground item
 * with that id, scanning backwards so a removal leaves the unvisited indexes in place, and
 * upgradeStones lists indexes only up to the first null item.
 */
public final class NetClient {
   private static final NetClient instance = new NetClient();

   public static NetClient getInstance() {
      return instance;
   }

   private static void send(String request) {
      Console.send(request);
   }

   public void login(String a, String b, String c, String d, String e, String f, String g) {
      send("login [" + a + "," + b + "," + c + "," + d + "," + e + "," + f + "," + g + "]");
   }

   public void sendMove(int x, int y) {
      send("move " + x + " " + y);
   }

   public void usePotion(int kind, int count) {
      send("usePotion " + kind + " " + count);
   }

   public void addSkillPoint(int skill, int points) {
      send("addSkillPoint " + skill + " " + points);
   }

   public void buyItem(int shop, int item, int count) {
      send("buyItem " + shop + " " + item + " " + count);
   }

   public void sellItem(int index, int count) {
      send("sellItem " + index + " " + count);
      Player.getInstance().bag[index] = null;
   }

   public void useItemWith(int index, int option) {
      send("useItemWith " + index + " " + option);
   }

   public void upgradeStones(Item[] items) {
      StringBuffer indexes = new StringBuffer();
      for (int i = 0; i < items.length && items[i] != null; i++) {
         indexes.append(' ').append(items[i].index);
      }
      send("upgradeStones" + indexes);
   }

   public void openStorage(int kind) {
      send("openStorage " + kind);
   }

   public void storeItem(int index) {
      send("storeItem " + index);
   }

   public void requestBag() {
      send("requestBag");
   }

   public void useItem(int index) {
      send("useItem " + index);
   }

   public void pickItem(int id) {
      send("pickItem " + id);
      for (int i = GameWorld.groundItems.size() - 1; i >= 0; i--) {
         if (((GroundItem) GameWorld.groundItems.elementAt(i)).id == id) {
            GameWorld.groundItems.removeElementAt(i);
         }
      }
   }

   public void requestItemInfo(int container, int index) {
      send("requestItemInfo " + container + " " + index);
   }

   public void sendDie() {
      send("die");
   }

   public void openNpc(int npc) {
      send("openNpc " + npc);
   }

   public void selectMenu(int npc, int menu, int option) {
      send("selectMenu " + npc + " " + menu + " " + option);
   }

   public void sendPartyChat(String text) {
      send("partyChat " + text);
   }

   public void invitePlayer(String name) {
      send("invite " + name);
   }

   public void sendPrivateChat(String name, String text) {
      send("privateChat " + name + " " + text);
   }

   public void sendChat(String text) {
      send("chat " + text);
   }

   public void attack(ItemList mobs, ItemList players, int kind) {
      send("attack mobs=" + mobs + " players=" + players + " kind=" + kind);
   }

   public void selectPlayer(int charId) {
      send("selectPlayer " + charId);
   }

   public void revive(int charId) {
      send("revive " + charId);
   }

   public void useSkill(SkillTemplate template) {
      send("useSkill " + template.id);
   }

   public void requestZoneList() {
      send("requestZoneList");
   }

   public void changeZone(int zone, int gate) {
      send("changeZone " + zone + " " + gate);
      MapManager.zoneId = zone;
   }
}
