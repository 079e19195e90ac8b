// Stand-in for the game client's world: the monsters, players and npcs on the map, the party, the effect
// art, the info line, and the notices the server sends.
package app.game2;

import console.Console;

import java.util.Vector;

public final class GameRegistry {
   private static final GameRegistry world = new GameRegistry();
   public static Vector monsters = new Vector(), players = new Vector(), npcs = new Vector(), partyMembers = new Vector();
   public static AnimationFrames[] effectFrames = new AnimationFrames[200];
   /** the zones of the map, null until the server sends them */
   public int[] tiles;

   public static GameRegistry instance() {
      return world;
   }

   public static void log(String text) {
      Console.show(text);
   }

   /** A notice from the server: the client shows it and hands it to the mod's boss reader. */
   public static void notice(String text) {
      Console.show(text);
      vth1.vt().parseBoss(text);
   }

   public Player findPlayer(int npcId) {
      for (int i = 0; i < npcs.size(); i++) {
         if (((Player) npcs.elementAt(i)).id == npcId) {
            return (Player) npcs.elementAt(i);
         }
      }
      return null;
   }

   /** The client forgets the map it knew, before it logs in again. */
   public void reset() {
      monsters.removeAllElements();
      players.removeAllElements();
      npcs.removeAllElements();
   }
}
