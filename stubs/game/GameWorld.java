// Stand-in for the game client's world: what is on the map (players, npcs, monsters, ground items,
// the party), the client's tables, the info line and the npc menus.
package game;

import console.Console;

/**
 * Keeps the world in static lists and fixed tables: every level needs 10000 experience and each
 * animation has three empty frames. Npc menus, npc actions, chests and windows are only printed, a
 * zone change goes through NetClient, and findNpc matches npcs by the identical entry in
 * Npc.templates.
 */
public final class GameWorld {
   private static final GameWorld instance = new GameWorld();
   public static ItemList players = new ItemList(), npcs = new ItemList(), mobs = new ItemList(),
         groundItems = new ItemList(), partyMembers = new ItemList();
   public static AnimData[] animations = new AnimData[200];
   public static long[] expTable = new long[150];
   public static int[] upgradeCosts = new int[12];
   public static Item[] upgradeItems;
   public static int itemAction, questMapId;
   public Object[] zones;
   public Item selectedItem;

   static {
      for (int i = 0; i < expTable.length; i++) {
         expTable[i] = 10000L;
      }
      for (int i = 0; i < animations.length; i++) {
         animations[i] = new AnimData();
         animations[i].id = i;
         animations[i].frames = new AnimData.Frame[] {new AnimData.Frame(), new AnimData.Frame(), new AnimData.Frame()};
      }
   }

   public static GameWorld getInstance() {
      return instance;
   }

   /** The game's info line. */
   public static void addInfo(String text) {
      Console.show(text);
   }

   /** The npc of that template on the map, or null. */
   public static Npc findNpc(int templateId) {
      for (int i = 0; i < npcs.size(); i++) {
         if (((Npc) npcs.elementAt(i)).template == Npc.templates[templateId]) {
            return (Npc) npcs.elementAt(i);
         }
      }
      return null;
   }

   public static int getQuestMapId() {
      return questMapId;
   }

   public void clear() {
      players.removeAllElements();
      npcs.removeAllElements();
      mobs.removeAllElements();
      groundItems.removeAllElements();
   }

   public void openNpcMenu(int npc, int menu, int option) {
      Console.send("openNpcMenu " + npc + " " + menu + " " + option);
   }

   public void changeZone(int zone) {
      NetClient.getInstance().changeZone(zone, -1);
   }

   public void actNpc(int npc) {
      Console.send("actNpc " + npc);
   }

   public void openChest() {
      Console.send("openChest");
   }

   public void openWindow(int window) {
      Console.send("openWindow " + window);
   }
}
