// Stand-in for the game client's notice message: its text, font and how many frames it is held.
package app.game3;

public class BannerMessage {
   public String text;
   public TextRenderer source;
   public int holdTicks;

   public BannerMessage(String text, TextRenderer source, int holdTicks) {
      this.text = text;
      this.source = source;
      this.holdTicks = holdTicks;
   }
}
