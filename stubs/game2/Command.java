// Stand-in for the game client's soft-key command: a label and an event id, placed on the screen.
package game2;

public class Command {
   public String label;
   public int id, x, y;

   public Command(String label, int id) {
      this.label = label;
      this.id = id;
   }
}
