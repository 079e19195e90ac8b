// Stand-in for the game client's MIDlet: logs the player in on a map, shows the canvas and runs its frame
// loop, creates and starts the mod as the client does and hands the chat box (the console) to it.
package app.game4.main;

import app.game4.BotController;
import app.game4.GameData;
import app.game4.LoginResetScreen;
import app.game4.Player;
import app.game4.Skill;
import console.Console;

import javax.microedition.midlet.MIDlet;

import javax.microedition.lcdui.Display;

public class GameMidlet extends MIDlet {
   public static GameMidlet instance;

   protected void startApp() {
      if (instance != null) {
         return;
      }
      Player me = Player.getInstance();
      me.name = "me";
      me.id = 1;
      me.charId = 1;
      me.hp = me.maxHp = 100;
      me.x = 100;
      me.y = 100;
      me.level = 10;
      Skill attack = new Skill();
      attack.template.name = "Đánh";
      Skill revive = new Skill();
      revive.template.id = 30;
      revive.template.type = 4;
      revive.coolDown = 5000;
      me.skills.addElement(attack);
      me.skills.addElement(revive);
      me.currentSkill = attack;
      GameData.mapId = 1;
      GameData.zoneId = 0;
      MainUi.screen = new MainUi();
      Display.getDisplay(this).setCurrent(MainUi.screen);
      new Thread(MainUi.screen, "frames").start();
      LoginResetScreen.instance = new LoginResetScreen();
      BotController.instance.start();
      Console.start("app.game4", BotController.instance::handleCommand);
      instance = this;
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
      BotController.stop();
   }
}
