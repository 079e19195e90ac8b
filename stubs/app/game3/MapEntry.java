// Stand-in for the game client's quest entry: its kind and the map the quest sends the hero to.
package app.game3;

public class MapEntry {
   public int kind, mapId;
}
