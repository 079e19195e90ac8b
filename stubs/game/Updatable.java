// Stand-in for the game client's interface of the screen parts it updates.
package game;

public interface Updatable {
}
