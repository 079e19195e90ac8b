// Stand-in for the game client's notice message: its text, font and how many frames it is held.
package app.game;

public class PendingMessage {
   public String text;
   public Position font;
   public int type, duration = 20;

   public PendingMessage(String text, Position font, int type) {
      this.text = text;
      this.font = font;
      this.type = type;
   }
}
