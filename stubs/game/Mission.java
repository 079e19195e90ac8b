// Stand-in for the game client's quest: the map it sends the player to, and the monster it asks for.
package game;

public class Mission {
   public int kind, mapId, targetId;
}
