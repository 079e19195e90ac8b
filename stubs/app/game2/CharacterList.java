// Stand-in for the game client's list of characters, as sent to the server with an attack.
package app.game2;

import java.util.Vector;

public class CharacterList extends Vector {
}
