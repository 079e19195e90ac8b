// Stand-in for the game client's network service: each request to the game server is printed.
package game2;

import console.Console;

public class Service {
   private static final Service instance = new Service();

   public static Service getInstance() {
      return instance;
   }

   static String names(ObjectList list) {
      StringBuffer text = new StringBuffer("[");
      for (int i = 0; i < list.size(); i++) {
         Object o = list.elementAt(i);
         text.append(i > 0 ? " " : "").append(o instanceof Player ? ((Player) o).name : o instanceof Mob ? "mob" + ((Mob) o).templateId : o);
      }
      return text.append("]").toString();
   }

   public void addPotential(int stat, int points) { Console.send("add potential " + stat + " " + points); }
   public void addSkillPoint(int skillId, int points) { Console.send("add skill point " + skillId + " " + points); }
   public void attack(ObjectList mobs, ObjectList chars, int kind) { Console.send("attack " + names(mobs) + " " + names(chars) + " " + kind); }
   public void buyItem(int shop, int index, int amount) { Console.send("buy " + shop + " " + index + " " + amount); }
   public void changeZone(int zone, int npc) { Console.send("change zone " + zone); MapPos.zoneId = zone; }
   public void combineItems(Item[] items) { Console.send("combine"); }
   public void createChar(String name, int gender, int head) { Console.send("create char " + name + " " + gender + " " + head); }
   public void inviteParty(String name) { Console.send("invite party " + name); }
   public void moveToBox(int index) { Console.send("to box " + index); }
   public void openNpcMenu(int npcId) { Console.send("npc menu " + npcId); }
   public void openZoneList() { Console.send("zone list"); }
   public void pickItem(int id) { Console.send("pick " + id); }
   public void requestBox(int kind) { Console.send("request box " + kind); }
   public void requestItemInfo(int typeUI, int index) { Console.send("item info " + typeUI + " " + index); }
   public void selectChar(int charId) { Console.send("select char " + charId); }
   public void selectMenu(int npcId, int menu, int option) { Console.send("select menu " + npcId + " " + menu + " " + option); }
   public void sellItem(int index, int amount) { Console.send("sell " + index + " " + amount); }
   public void sendDie() { Console.send("die"); }
   public void sendForm(String a, String b, String c, String d, String e, String f, String g) { Console.send("form"); }
   public void sendMove(int x, int y) { Console.send("move " + x + " " + y); }
   public void sendPartyChat(String text) { Console.send("party chat " + text); }
   public void sendPrivateChat(String to, String text) { Console.send("private chat " + to + ": " + text); }
   public void sortBag() { Console.send("sort bag"); }
   public void useItem(int index) { Console.send("use item " + index); }
   public void useItemWith(int index, int arg) { Console.send("use item " + index + " " + arg); }
   public void useSkill(int skillId) { Console.send("use skill " + skillId); }
   public void useSkillOnChar(int charId) { Console.send("skill on char " + charId); }
}
