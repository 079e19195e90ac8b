// Stand-in for the game client's map cell: the map and zone the player stands in, and the client's map travel.
package b;

import console.Console;

public final class Cell {
   public static int currentX, currentY;

   /** The client's auto travel to a map and zone; the stand-in world arrives at once. */
   public static void travel(int map, int zone) {
      Console.send("travel map " + map + " zone " + zone);
      currentX = map;
      currentY = zone;
   }
}
