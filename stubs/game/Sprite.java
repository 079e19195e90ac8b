// Stand-in for the game client's screen part base class.
package game;

public class Sprite {
}
