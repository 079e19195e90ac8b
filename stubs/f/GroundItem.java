// Stand-in for the game client's ground item type (the player's list of them).
package f;

public class GroundItem {
}
