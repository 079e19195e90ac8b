// Stand-in for the game client's monster loader: after a zone change the server sends the monsters again.
package game;

public final class Monsters {
   public static void reset() {
      GameWorld.mobs.removeAllElements();
   }
}
