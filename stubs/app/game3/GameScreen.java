// Stand-in for the game client's game screen and world: what is on the map (characters, monsters, drops,
// npcs, the party), the game's tables, and the info line; the screen's own actions are requests to the server.
package app.game3;

import app.game3.main.MainMenu;
import console.Console;

import java.util.Vector;

public final class GameScreen {
   private static final GameScreen instance = new GameScreen();
   public static Vector heroes = new Vector(), mobs = new Vector(), itemDrops = new Vector(), npcs = new Vector();
   public static Vector partyMembers = new Vector();
   public static long[] expTable = new long[150];
   public static int[] upgradeCosts = new int[12];
   public static Mob[] upgradeSlots;
   public static int sellMode, taskMap = 2;
   public static SpriteTemplate[] effectTemplates = new SpriteTemplate[200];
   /** the zones of the current map, as the server listed them; null before it has */
   public String[] mapNames;
   public Mob selectedItem;

   static {
      for (int i = 0; i < expTable.length; i++) {
         expTable[i] = 1000L * (i + 1);
      }
      for (int i = 0; i < effectTemplates.length; i++) {
         effectTemplates[i] = new SpriteTemplate(i);
      }
   }

   public static GameScreen getInstance() {
      return instance;
   }

   public static void showInfo(String text) {
      MainMenu.message = text;
      Console.show(text);
   }

   public static NpcData findNpc(int templateId) {
      for (int i = 0; i < npcs.size(); i++) {
         NpcData npc = (NpcData) npcs.elementAt(i);
         if (npc.template == NpcData.templates[templateId]) {
            return npc;
         }
      }
      return null;
   }

   /** The map of the hero's main quest. */
   public static int getTaskMap() {
      return taskMap;
   }

   /** Draws the screen anew. */
   public static void refresh() {
      MainMenu.refresh();
   }

   public void openUi(int ui, int tab, int page) {
      Console.send("openUi " + ui + " " + tab + " " + page);
   }

   public void actNpc(int npc) {
      Console.send("actNpc " + npc);
   }

   /** Changes zone; the stand-in world arrives at once. */
   public void changeZone(int zone) {
      GameService.getInstance().selectMap(zone, -1);
   }

   public void openChest() {
      Console.send("openChest");
   }

   public void openMenu(int menu) {
      Console.send("openMenu " + menu);
   }
}
