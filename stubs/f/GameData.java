// Stand-in for the game client's game data: the map and zone the player stands in, the map names, and
// the client's map travel.
package f;

import console.Console;

public final class GameData {
   public static int mapId, zoneId;
   public static String[] mapNames = new String[160];

   static {
      for (int i = 0; i < mapNames.length; i++) {
         mapNames[i] = "Map " + i;
      }
   }

   /** The client's auto travel to a map and zone; the stand-in world arrives at once. */
   public static void travel(int map, int zone) {
      Console.send("travel map " + map + " zone " + zone);
      mapId = map;
      zoneId = zone;
   }
}
