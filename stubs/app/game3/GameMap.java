// Stand-in for the game client's map: where the hero stands, the names and kinds of the maps, and the
// client's own travel (the stand-in world arrives at once).
package app.game3;

import console.Console;

public final class GameMap {
   public static int mapId, zoneId, maxY = 480;
   public static boolean autoMoving;
   public static String[] mapNames = new String[160];
   // the schools, the villages and the maps where the zone does not matter
   private static final String schools = ",1,27,72,", villages = ",10,17,22,32,38,43,48,138,", special = ",110,111,";

   static {
      for (int i = 0; i < mapNames.length; i++) {
         mapNames[i] = "Map " + i;
      }
   }

   private static boolean in(String maps, int map) {
      return maps.indexOf("," + map + ",") >= 0;
   }

   public static boolean isSchool(int map) {
      return in(schools, map);
   }

   public static boolean isVillage(int map) {
      return in(villages, map);
   }

   public static boolean isFieldMap(int map) {
      return !isSchool(map) && !isVillage(map);
   }

   public static boolean isSpecialMap(int map) {
      return in(special, map);
   }

   public static void goToMap(int map) {
      Console.send("travel map " + map + " zone " + zoneId);
      mapId = map;
   }

   /** Walks through the map's exit N. */
   public static void nextMap(int exit) {
      Console.send("nextMap " + exit);
   }

   public static void returnTown(int kind) {
      Console.send("returnTown " + kind);
   }
}
