// Stand-in for the game client's menu command: a label and the id its handler acts on.
package app.game4;

public class Command {
   public String label;
   public int id;

   public Command(String label, int id) {
      this.label = label;
      this.id = id;
   }
}
