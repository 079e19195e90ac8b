// Stand-in for the game client's map data: the current map and zone, the map names, and the client's
// map travel.
package app.game;

import console.Console;

public final class MapData {
   public static int currentMap, currentZone;
   public static String[] mapNames = new String[160];

   static {
      for (int i = 0; i < mapNames.length; i++) {
         mapNames[i] = "Map " + i;
      }
   }

   /** Every map of the stand-in world has its zones. */
   public static boolean ignoresZone(int mapId) {
      return false;
   }

   /** The client's auto travel to a map and zone; the stand-in world arrives at once. */
   public static void travel(int map, int zone) {
      Console.send("travel map " + map + " zone " + zone);
      currentMap = map;
      currentZone = zone;
   }
}
