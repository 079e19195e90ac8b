// Stand-in for the game client's sprite drawing: draws the sprite turned by the transform (0 as it is,
// 2 mirrored), placed by the anchor.
package app.game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteRenderer {
   public static void draw(Graphics g, Image sprite, int x, int y, int transform, int anchor) {
      g.drawRegion(sprite, 0, 0, sprite.getWidth(), sprite.getHeight(), transform, x, y, anchor);
   }
}
