// Stand-in for the game client's effect animation: its id and its frames, each a sprite drawn at an offset.
package app.game2;

import javax.microedition.lcdui.Image;

public class AnimationFrames {
   public int id;
   public Frame[] frames;

   public AnimationFrames(int id, Image sprite, int count) {
      this.id = id;
      frames = new Frame[count];
      for (int i = 0; i < count; i++) {
         frames[i] = new Frame();
         frames[i].sprite = sprite;
      }
   }

   public static class Frame {
      public int offsetX, offsetY;
      public Image sprite;
   }
}
