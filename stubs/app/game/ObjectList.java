// Stand-in for the game client's list of objects (monsters, characters, messages).
package app.game;

import java.util.Vector;

public class ObjectList extends Vector {
}
