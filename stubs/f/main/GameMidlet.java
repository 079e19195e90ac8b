// Stand-in for the game client's MIDlet: logs the player in on a map, shows the main screen, creates and
// starts the mod as the client does and hands the chat box (the console) to it.
package f.main;

import console.Console;
import f.BotController;
import f.GameData;
import f.Player;

import javax.microedition.midlet.MIDlet;

import javax.microedition.lcdui.Display;

public class GameMidlet extends MIDlet {
   public static GameMidlet instance;

   protected void startApp() {
      if (instance != null) {
         return;
      }
      instance = this;
      Player me = Player.getInstance();
      me.name = "me";
      me.hp = 100;
      me.x = 100;
      me.y = 100;
      GameData.mapId = 1;
      GameData.zoneId = 0;
      MainUi.screen = new MainUi();
      Display.getDisplay(this).setCurrent(MainUi.screen);
      BotController.instance.start();
      Console.start("f", BotController.instance::handleCommand);
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
      BotController.stop();
   }
}
