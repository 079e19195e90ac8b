// Stand-in for the game client's menu state of a screen.
package app.game3;

public class MenuState {
}
