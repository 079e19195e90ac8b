// Stand-in for the game client's map state and map travel: the current map and zone, the map names,
// the kinds of map (schools 1, 27, 72; villages 10, 17, 22, 32, 38, 43, 48, 138; the rest field maps).
package game;

import console.Console;

public final class MapManager {
   public static int mapId, zoneId, mapHeight = 240;
   public static boolean autoMoving;
   public static String[] mapNames = new String[160];

   static {
      for (int i = 0; i < mapNames.length; i++) {
         mapNames[i] = "Map " + i;
      }
   }

   public static boolean isSchool(int map) {
      return map == 1 || map == 27 || map == 72;
   }

   public static boolean isVillage(int map) {
      return map == 10 || map == 17 || map == 22 || map == 32 || map == 38 || map == 43 || map == 48 || map == 138;
   }

   public static boolean isFieldMap(int map) {
      return !isSchool(map) && !isVillage(map);
   }

   /** The client's auto travel to a map; the stand-in world arrives at once. */
   public static void goToMap(int map) {
      Console.send("travel map " + map + " zone " + zoneId);
      mapId = map;
   }

   /** The client walks out through the map's gate N. */
   public static void nextMap(int gate) {
      Console.send("nextMap " + gate);
   }

   public static void returnToTown(int kind) {
      goToMap(1);
   }
}
