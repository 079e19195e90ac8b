// Stand-in for the game client's link to the game server: each request is printed.
package app.game;

import console.Console;

/**
 * One shared instance prints each request to the console rather than sending it anywhere;
 * changeZone is the only call that changes any state.
 */
public final class BattleController {
   private static final BattleController instance = new BattleController();

   public static BattleController getInstance() {
      return instance;
   }

   public void sendTexts(String a, String b, String c, String d, String e, String f, String g) {
      Console.send("texts [" + a + "," + b + "," + c + "," + d + "," + e + "," + f + "," + g + "]");
   }

   public void prepareZoneChange() {
      Console.send("prepareZoneChange");
   }

   /** The server moves the player to the zone; the stand-in world answers at once. */
   public void changeZone(int zone, int gate) {
      Console.send("changeZone " + zone + " " + gate);
      MapData.currentZone = zone;
   }

   public void selectDeadPlayer(int charId) {
      Console.send("selectDeadPlayer " + charId);
   }

   public void openNpc(int npc) {
      Console.send("openNpc " + npc);
   }

   public void selectMenu(int npc, int menu, int option) {
      Console.send("selectMenu " + npc + " " + menu + " " + option);
   }

   public void useItem(int index) {
      Console.send("useItem " + index);
   }

   public void useSkill(Skill.Template template) {
      Console.send("useSkill " + template.id);
   }

   public void selectPlayer(int charId) {
      Console.send("selectPlayer " + charId);
   }

   public void attack(ObjectList mobs, ObjectList chars, int kind) {
      Console.send("attack mobs=" + mobs + " chars=" + chars + " kind=" + kind);
   }

   public void pickItem(int id) {
      Console.send("pickItem " + id);
   }

   public void revive() {
      Console.send("revive");
   }
}
