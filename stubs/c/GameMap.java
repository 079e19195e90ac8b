// Stand-in for the game client's map: the map and zone the hero stands in, and the client's map travel.
package c;

import console.Console;

public final class GameMap {
   public static int mapId, zoneId;

   /** The client's auto travel to a map and zone; the stand-in world arrives at once. */
   public static void goToMap(int map, int zone) {
      Console.send("travel map " + map + " zone " + zone);
      mapId = map;
      zoneId = zone;
   }
}
