// Stand-in for the game client's quest entry: the map the quest is on.
package game2;

public class TaskInfo {
   public int mapId;
}
