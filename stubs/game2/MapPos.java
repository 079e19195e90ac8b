// Stand-in for the game client's map state: the current map and zone, the map names, the kinds of
// map, and the client's map travel (the stand-in world arrives at once).
package game2;

import console.Console;

public final class MapPos {
   public static int mapId, zoneId, bottomY = 600;
   public static boolean autoMoving;
   public static String[] mapNames = new String[160];
   private static final String villages = " 10 17 22 32 38 43 48 138 ", schools = " 1 27 72 ";

   static {
      for (int i = 0; i < mapNames.length; i++) {
         mapNames[i] = "Map " + i;
      }
   }

   /** A field map: neither a village nor a school. */
   public static boolean isTown(int map) {
      return !isVillage(map) && !isSchool(map);
   }

   public static boolean isVillage(int map) {
      return villages.contains(" " + map + " ");
   }

   public static boolean isSchool(int map) {
      return schools.contains(" " + map + " ");
   }

   /** Every map of the stand-in world has its zones. */
   public static boolean isSpecialMap(int map) {
      return false;
   }

   /** The client's travel menu: picks where MapTravel goes (0: the nearest shop). */
   public static void selectMap(int index) {
      Console.send("select map " + index);
   }

   /** Walks through the map's exit n. */
   public static void nextMap(int exit) {
      Console.send("next map " + exit);
   }

   public static void goToMap(int map) {
      Console.send("travel map " + map);
      mapId = map;
   }
}
