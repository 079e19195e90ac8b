// Stand-in for the game client's action listener.
package app.game;

public interface Listener {
   void onEvent(int id, Object data);
}
