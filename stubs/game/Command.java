// Stand-in for the game client's dialog command: its label and id.
package game;

public class Command {
   public String label;
   public int id;

   public Command(String label, int id) {
      this.label = label;
      this.id = id;
   }
}
