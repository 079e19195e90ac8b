// Stand-in for the game client's map loader: the stand-in world has loaded each map as it arrives.
package app.game4;

public final class MapLoader {
   public static void waitLoaded() {
   }
}
