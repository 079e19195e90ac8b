// Stand-in for the game client's object list: the characters, monsters, npcs and items on the map, the
// party, the art tables, the dialog frame, the info line, and the client's menus (each one a request).
package app.game4;

import console.Console;

import java.util.Vector;

public final class ObjectList {
   private static final ObjectList list = new ObjectList();
   private static final GameScreen game = new GameScreen();
   public static Animation[] animations = new Animation[200];
   public static PartSet[] partSets = new PartSet[40];
   public static Vector players = new Vector(), partyMembers = new Vector(), mobs = new Vector(), groundItems = new Vector(), npcs = new Vector();
   public static int dialogX, dialogY, dialogWidth, dialogHeight, frameCounter, tradeMode, taskMapId;
   public static int[] mergeCost = new int[12];
   public static long[] expTable = new long[150];
   public static Item[] mergeSlots;
   public Item selectedItem;

   static {
      for (int i = 0; i < expTable.length; i++) {
         expTable[i] = 10000L;
      }
      for (int i = 0; i < partSets.length; i++) {
         partSets[i] = new PartSet();
      }
      for (int i = 0; i < animations.length; i++) {
         animations[i] = new Animation();
         animations[i].id = i;
      }
   }

   public static ObjectList getInstance() {
      return list;
   }

   public static GameScreen gameScreen() {
      return game;
   }

   public static void setDialogSize(int width, int height) {
      dialogWidth = width;
      dialogHeight = height;
   }

   /** The info line at the top of the game screen. */
   public static void addInfo(String text) {
      Console.show(text);
   }

   public static Npc findNpc(int id) {
      for (int i = 0; i < npcs.size(); i++) {
         if (((Npc) npcs.elementAt(i)).id == id) {
            return (Npc) npcs.elementAt(i);
         }
      }
      return null;
   }

   /** The map of the main task. */
   public static int getTaskMapId() {
      return taskMapId;
   }

   public void openMenu(int menu, int a, int b) {
      Console.send("openMenu " + menu + " " + a + " " + b);
   }

   /** The client asks the server for another zone of the map. */
   public void changeZone(int zone) {
      Dispatcher.getInstance().changeZone(zone, -1);
   }

   public void openNpc(int npcId) {
      Console.send("openNpc " + npcId);
   }

   public void openBox() {
      Console.send("openBox");
   }

   public void openTab(int tab) {
      Console.send("openTab " + tab);
   }

   /** The game screen: the map, and the zones the server listed. */
   public static class GameScreen extends Screen {
      public int[] zones;
   }
}
