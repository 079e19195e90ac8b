// Stand-in for the game client's screen listener: the client hands a screen its commands.
package app.game3;

public interface Screen {
   void handleCommand(int idx, Object arg);
}
