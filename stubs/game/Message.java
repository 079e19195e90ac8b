// Stand-in for the game client's notice: its text, font and how long it stays.
package game;

public class Message {
   public String text;
   public Listener font;
   public int duration;

   public Message(String text, Listener font, int kind) {
      this.text = text;
      this.font = font;
      this.duration = 60;
   }
}
