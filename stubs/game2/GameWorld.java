// Stand-in for the game client's world: who and what is on the map, the party, the tables the server
// sends (every animation has two frames), the message line, and the client's own screens and menus.
package game2;

import console.Console;

public class GameWorld {
   private static final GameWorld instance = new GameWorld();
   public static ObjectList party = new ObjectList(), players = new ObjectList(), mobs = new ObjectList(),
         itemMaps = new ObjectList(), npcs = new ObjectList();
   public static Animation[] animations = new Animation[200];
   public static CharPart[] parts = new CharPart[30];
   public static long[] expTable = new long[200];
   public static int[] combineCost = new int[12];
   public static Item[] combineSlots;
   public static int confirmType, bgOffset, popupX, popupY, popupW, popupH, taskMapId;
   public Item selectedItem;
   public int[] zoneList;

   static {
      for (int i = 0; i < expTable.length; i++) {
         expTable[i] = 1000L;
      }
      for (int i = 0; i < animations.length; i++) {
         animations[i] = new Animation();
         animations[i].id = i;
         animations[i].frames = new Animation.Frame[] {new Animation.Frame(), new Animation.Frame()};
      }
      for (int i = 0; i < parts.length; i++) {
         parts[i] = new CharPart();
         parts[i].pieces = new CharPart.Piece[] {new CharPart.Piece()};
      }
   }

   public static GameWorld getInstance() {
      return instance;
   }

   public static void showInfo(String text) {
      game2.main.GameUi.showInfo(text);
   }

   public static void showMessage(String text) {
      Console.show(text);
   }

   public static Npc findNpc(int templateId) {
      for (int i = 0; i < npcs.size(); i++) {
         if (((Npc) npcs.elementAt(i)).template == Npc.templates[templateId]) {
            return (Npc) npcs.elementAt(i);
         }
      }
      return null;
   }

   public static int getTaskMapId() {
      return taskMapId;
   }

   public static void setPopupSize(int w, int h) {
      popupW = w;
      popupH = h;
   }

   public void openUi(int kind, int a, int b) {
      Console.send("open ui " + kind + " " + a + " " + b);
   }

   public void changeZone(int zone) {
      Console.send("change zone " + zone);
      MapPos.zoneId = zone;
   }

   public void openNpc(int npcId) {
      Console.send("open npc " + npcId);
   }

   public void openChest() {
      Console.send("open chest");
   }

   public void openMenu(int menu) {
      Console.send("open menu " + menu);
   }

   /** Back to the game screen. */
   public void show() {
      javax.microedition.lcdui.Display.getDisplay(game2.main.GameMidlet.instance).setCurrent(game2.main.GameUi.mainScreen);
   }
}
