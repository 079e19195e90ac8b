// Stand-in for the game client's character part (head, body, legs): its pieces.
package game2;

public class CharPart {
   public Piece[] pieces;

   public static class Piece {
      public int imageId, dx, dy;
   }
}
