// Stand-in for the game client's resource loader: the mod calls its sleep.
package game2;

public final class ResourceLoader {
   public static void Sleep(long ms) {
      try {
         Thread.sleep(ms);
      } catch (InterruptedException e) {
      }
   }
}
