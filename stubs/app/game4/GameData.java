// Stand-in for the game client's map data: the map and zone the player stands in, the map names and kinds,
// and the client's map travel.
package app.game4;

import console.Console;

public final class GameData {
   public static int mapId, zoneId, mapHeight = 480;
   public static String[] mapNames = new String[160];
   public static boolean moving;
   /** schools, villages, and the maps where every zone is one (the server's map table) */
   public static int[] schools = {1, 27, 72}, villages = {10, 17, 22, 32, 38, 43, 48}, openMaps = {};

   static {
      for (int i = 0; i < mapNames.length; i++) {
         mapNames[i] = "Map " + i;
      }
   }

   private static boolean in(int[] maps, int map) {
      for (int i = 0; i < maps.length; i++) {
         if (maps[i] == map) {
            return true;
         }
      }
      return false;
   }

   public static boolean isSchool(int map) {
      return in(schools, map);
   }

   public static boolean isVillage(int map) {
      return in(villages, map);
   }

   public static boolean isOpenMap(int map) {
      return in(openMaps, map);
   }

   public static boolean isTrainingMap(int map) {
      return !isSchool(map) && !isVillage(map);
   }

   /** The client's auto travel to a map; the stand-in world arrives at once. */
   public static void goToMap(int map) {
      Console.send("travel map " + map + " zone " + zoneId);
      mapId = map;
   }

   public static void nextMap(int index) {
      Console.send("nextMap " + index);
   }

   public static void backToTown(int kind) {
      goToMap(schools[0]);
   }
}
