// Stand-in for the game client's object list (a Vector).
package game;

import java.util.Vector;

public class ItemList extends Vector {
}
