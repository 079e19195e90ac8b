// Stand-in for the game client's map cell: the map and zone the player stands in, the map names, the
// maps where the zone does not matter (towns), and the client's map travel.
package app.game2;

import console.Console;

public final class Cell {
   public static int currentMap, currentIndex;
   public static String[] mapNames = new String[200];
   public static int[] towns = {1, 27, 72};

   static {
      for (int i = 0; i < mapNames.length; i++) {
         mapNames[i] = "area " + i;
      }
   }

   public static boolean isTown(int map) {
      for (int i = 0; i < towns.length; i++) {
         if (towns[i] == map) {
            return true;
         }
      }
      return false;
   }

   /** The client's auto travel to a map and zone; the stand-in world arrives at once. */
   public static void travel(int map, int index) {
      Console.send("travel map " + map + " zone " + index);
      currentMap = map;
      currentIndex = index;
   }
}
