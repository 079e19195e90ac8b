// Stand-in for the game client's animation: its id and frames.
package game;

import javax.microedition.lcdui.Image;

public class AnimData {
   public int id;
   public Frame[] frames = new Frame[0];

   public static class Frame {
      public int dx, dy;
      public Image image;
   }
}
