// Stand-in for the game client's animation: its frames, each an image drawn at an offset (the stand-in has
// no art: one blank frame).
package app.game4;

public class Animation {
   public int id;
   public Frame[] frames = {new Frame()};

   public static class Frame {
      public int dx, dy, imageId;
   }
}
