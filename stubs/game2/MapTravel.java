// Stand-in for the game client's auto travel to the place picked in the travel menu (MapPos.selectMap):
// the stand-in world arrives at once, always in village 22.
package game2;

import console.Console;

public final class MapTravel {
   public static void start() {
      Console.send("travel start");
      MapPos.mapId = 22;
   }

   public static void stop() {
      MapPos.autoMoving = false;
   }
}
