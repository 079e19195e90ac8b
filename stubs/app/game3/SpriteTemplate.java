// Stand-in for the game client's effect template: its frames (blank art).
package app.game3;

import javax.microedition.lcdui.Image;

public class SpriteTemplate {
   public int id;
   public Frame[] frames = {new Frame(), new Frame()};

   public SpriteTemplate(int id) {
      this.id = id;
   }

   public static class Frame {
      public int offsetX, offsetY;
      public Image image;
   }
}
