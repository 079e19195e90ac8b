// Stand-in for the game client's soft-key command that hands its event to a handler.
package game2;

public class SoftCommand extends Command {
   public ActionHandler handler;
   public Object arg;

   public SoftCommand(String label, ActionHandler handler, int id, Object arg) {
      super(label, id);
      this.handler = handler;
      this.arg = arg;
   }

   /** The player presses it. */
   public void perform() {
      handler.handleEvent(id, arg);
   }
}
