// Stand-in for the game client's set of images (the arrow's turns).
package app.game4;

public class ImageSet {
   public int[] imageIds = {0, 1, 2};
}
