// Stand-in for the game client's on-screen button: pressing it hands its command to its handler.
package app.game4;

public class Button {
   public String label;
   public ActionHandler handler;
   public int command, x, y;
   public Object data;

   public Button(String label, ActionHandler handler, int command, Object data) {
      this.label = label;
      this.handler = handler;
      this.command = command;
      this.data = data;
   }

   public void press() {
      handler.onAction(command, data);
   }
}
