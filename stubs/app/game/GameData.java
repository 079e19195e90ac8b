// Stand-in for the game client's world: the players, npcs, monsters and items on the map, the party,
// the effect templates, the info line and the chat.
package app.game;

import console.Console;

import java.util.Vector;

public final class GameData {
   public static final GameData instance = new GameData();
   public static Vector players = new Vector(), npcs = new Vector(), monsters = new Vector();
   public static Vector partyMembers = new Vector(), items = new Vector();
   public static EffectTemplate[] effectTemplates = new EffectTemplate[200];
   public int[] zones;
   public int selectedNpc = -1;
   public boolean autoPlay = true;

   static {
      for (int i = 0; i < effectTemplates.length; i++) {
         effectTemplates[i] = new EffectTemplate(i);
      }
   }

   public static GameData getInstance() {
      return instance;
   }

   /** The npc of that template on the map (its charId), or null. */
   public static Character findNpc(int id) {
      for (int i = 0; i < npcs.size(); i++) {
         if (((Character) npcs.elementAt(i)).charId == id) {
            return (Character) npcs.elementAt(i);
         }
      }
      return null;
   }

   public void selectNpc(int id) {
      selectedNpc = id;
   }

   public void clearAuto() {
      autoPlay = false;
   }

   public static void showMessage(String text) {
      Console.show(text);
   }

   public static void chat(String text) {
      Console.show("chat: " + text);
   }
}
