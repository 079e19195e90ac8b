// Stand-in for the game client's MIDlet: logs the hero in on a map, shows the main screen, starts the
// mod as the client does and hands the chat box (the console) to it.
package c.main;

import c.AutoBot;
import c.GameMap;
import c.Hero;
import console.Console;

import javax.microedition.midlet.MIDlet;

import javax.microedition.lcdui.Display;

public class GameMidlet extends MIDlet {
   public static GameMidlet instance;

   protected void startApp() {
      if (instance != null) {
         return;
      }
      instance = this;
      Hero me = Hero.getMe();
      me.name = "me";
      me.hp = 100;
      me.posX = 100;
      me.posY = 100;
      GameMap.mapId = 1;
      GameMap.zoneId = 0;
      MainMenu.screen = new MainMenu();
      Display.getDisplay(this).setCurrent(MainMenu.screen);
      AutoBot.instance = new AutoBot();
      AutoBot.instance.start();
      Console.start("c", AutoBot.instance::handleCommand);
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
      AutoBot.instance.stop();
   }
}
