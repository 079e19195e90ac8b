// Stand-in for the game client's menu command: its label and the id its handler gets.
package app.game3;

public class MenuItem {
   public String label;
   public int id;

   public MenuItem(String label, int id) {
      this.label = label;
      this.id = id;
   }
}
