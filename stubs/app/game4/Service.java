// Stand-in for the game client's service: each request to the game server is printed.
package app.game4;

import console.Console;

public final class Service {
   private static final Service service = new Service();

   public static Service getInstance() {
      return service;
   }

   public void charMove(int x, int y) {
      Console.send("charMove " + x + " " + y);
   }

   public void addPotential(int stat, int points) {
      Console.send("addPotential " + stat + " " + points);
   }

   public void addSkillPoint(int skillId, int points) {
      Console.send("addSkillPoint " + skillId + " " + points);
   }

   public void sellItem(int index, int count) {
      Console.send("sellItem " + index + " " + count);
   }

   public void buyItem(int shop, int index, int count) {
      Console.send("buyItem " + shop + " " + index + " " + count);
   }

   public void useItemOption(int index, int option) {
      Console.send("useItemOption " + index + " " + option);
   }

   public void mergeItems(Item[] items) {
      Console.send("mergeItems");
   }

   /** The stand-in server sends the box at once: an empty one. */
   public void requestBox(int kind) {
      Console.send("requestBox " + kind);
      Player.getInstance().boxItems = new Item[30];
   }

   public void storeItem(int index) {
      Console.send("storeItem " + index);
   }

   public void requestBag() {
      Console.send("requestBag");
   }

   public void useItem(int index) {
      Console.send("useItem " + index);
   }

   public void pickItem(int id) {
      Console.send("pickItem " + id);
   }

   public void requestItemInfo(int uiType, int index) {
      Console.send("requestItemInfo " + uiType + " " + index);
   }

   public void returnHome() {
      Console.send("returnHome");
   }

   public void openNpcMenu(int npcId) {
      Console.send("openNpcMenu " + npcId);
   }

   public void selectMenu(int npcId, int menu, int option) {
      Console.send("selectMenu " + npcId + " " + menu + " " + option);
   }

   public void inviteParty(String name) {
      Console.send("inviteParty " + name);
   }

   public void sendPartyChat(String text) {
      Console.send("party " + text);
   }

   public void chatTo(String name, String text) {
      Console.send("chat " + name + ": " + text);
   }
}
