// Stand-in for the game client's event listener: the client hands an event and its data to it.
package app.game2;

public interface EventListener {
   void onEvent(int type, Object data);
}
