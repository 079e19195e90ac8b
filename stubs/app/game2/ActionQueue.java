// Stand-in for the game client's queue of a screen's actions.
package app.game2;

public class ActionQueue {
}
