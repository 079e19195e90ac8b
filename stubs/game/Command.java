// Stand-in for the game client's dialog command: its label (the client acts on the id).
package game;

public class Command {
   public String label;

   public Command(String label, int id) {
      this.label = label;
   }
}
