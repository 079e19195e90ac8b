// Stand-in for the game client's quest: the map it sends the player to, and the monster it asks for.
package app.game4;

public class Quest {
   public int mapId, mobId;
}
