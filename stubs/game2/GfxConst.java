// Stand-in for the game client's drawing constants.
package game2;

public final class GfxConst {
   public static int anchor = 3;
}
