// Stand-in for the game client's MIDlet: logs the player in on a map, shows the game screen and runs its
// frame loop, starts the mod as the client does and hands the chat box (the console) to it.
package app.game.main;

import app.game.AutoStopTask;
import app.game.Character;
import app.game.MapData;
import app.game.Session;
import app.game.Skill;
import console.Console;

import javax.microedition.midlet.MIDlet;

import javax.microedition.lcdui.Display;

public class GameMidlet extends MIDlet {
   public static GameMidlet midlet;

   protected void startApp() {
      if (midlet != null) {
         return;
      }
      Character me = Character.getMe();
      me.name = "me";
      me.charId = 1;
      me.hp = 100;
      me.x = 100;
      me.y = 100;
      Skill revive = new Skill();
      revive.template.id = 30;
      revive.template.type = 4;
      revive.coolDown = 5000;
      me.skills.addElement(revive);
      MapData.currentMap = 1;
      MapData.currentZone = 0;
      MainScreen.screen = new MainScreen();
      Display.getDisplay(this).setCurrent(MainScreen.screen);
      canvas.width = MainScreen.screen.getWidth();
      canvas.height = MainScreen.screen.getHeight();
      new Thread(MainScreen.screen, "frames").start();
      AutoStopTask.instance = new AutoStopTask();
      Session.instance = new Session();
      Session.instance.startThread();
      Console.start("app.game", Session.instance::handleCommand);
      midlet = this;
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
      Session.stopThread();
   }
}
