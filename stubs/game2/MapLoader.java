// Stand-in for the game client's map loader: the stand-in world loads a map at once.
package game2;

public final class MapLoader {
   public static void waitForMap() {
   }
}
