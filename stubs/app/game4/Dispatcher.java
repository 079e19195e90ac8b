// Stand-in for the game client's dispatcher of fight, zone and login requests: each request is printed; the
// stand-in server answers a zone change at once.
package app.game4;

import console.Console;

public final class Dispatcher {
   private static final Dispatcher instance = new Dispatcher();

   public static Dispatcher getInstance() {
      return instance;
   }

   public void attack(PlayerGroup mobs, PlayerGroup chars, int kind) {
      Console.send("attack mobs=" + mobs + " chars=" + chars + " kind=" + kind);
   }

   public void openZoneList() {
      Console.send("openZoneList");
   }

   public void changeZone(int zone, int npc) {
      Console.send("changeZone " + zone);
      GameData.zoneId = zone;
   }

   public void revive(int charId) {
      Console.send("revive " + charId);
   }

   public void useSkill(SkillTemplate template) {
      Console.send("useSkill " + template.id);
   }

   public void createCharacter(String name, int gender, int hair) {
      Console.send("createCharacter " + name + " " + gender + " " + hair);
   }

   public void sendLogin(String user, String pass, String version, String a, String b, String c, String d) {
      Console.send("login");
   }
}
