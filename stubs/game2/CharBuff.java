// Stand-in for the game client's buff on a character.
package game2;

public class CharBuff {
}
