// Stand-in for the game client's effect template: its frames (three a template in the stand-in world).
package app.game;

public class EffectTemplate {
   public int id;
   public Frame[] frames = {new Frame(), new Frame(), new Frame()};

   public EffectTemplate(int id) {
      this.id = id;
   }

   public static class Frame {
      public int dx, dy, imageId;
   }
}
