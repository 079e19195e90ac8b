// Stand-in for the game client's list type.
package game2;

public class ObjectList extends java.util.Vector {
}
