// Stand-in for the game client's screen state.
package app.game4;

public class ScreenData {
}
