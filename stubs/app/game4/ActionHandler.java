// Stand-in for the game client's handler of a button's command.
package app.game4;

public interface ActionHandler {
   void onAction(int command, Object data);
}
