// Stand-in for the game client's event handler of soft-key commands.
package game2;

public interface ActionHandler {
   void handleEvent(int id, Object arg);
}
