// Stand-in for the game client's byte buffer.
package game;

public class Buffer {
}
