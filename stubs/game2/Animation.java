// Stand-in for the game client's animation: the frames, each an image drawn at an offset.
package game2;

public class Animation {
   public int id;
   public Frame[] frames;

   public static class Frame {
      public int imageId, dx, dy;
   }
}
