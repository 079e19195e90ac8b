// Stand-in for the game client's refresh of its panels after a zone change; the stand-in has none.
package app.game2;

public final class UiRefresher {
   public static void refresh() {
   }
}
