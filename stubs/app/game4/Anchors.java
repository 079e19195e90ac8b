// Stand-in for the game client's anchor constants.
package app.game4;

public final class Anchors {
   public static int cursor = 3;
}
