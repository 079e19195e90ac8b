// Stand-in for the game client's MIDlet: logs the player in on a map, shows the game screen and runs its
// frame loop, starts the mod as the client does and hands the chat box (the console) to it.
package game.main;

import console.Console;
import game.ActionHandler;
import game.GameBot;
import game.MapManager;
import game.NetClient;
import game.Player;
import game.SkillSlot;

import javax.microedition.midlet.MIDlet;

import javax.microedition.lcdui.Display;

public class GameMidlet extends MIDlet {
   public static MIDlet instance;

   protected void startApp() {
      if (instance != null) {
         return;
      }
      Player me = Player.getInstance();
      me.name = "me";
      me.charId = 1;
      me.hp = 100;
      me.maxHp = 100;
      me.x = 100;
      me.y = 100;
      me.freeSlots = 20;
      SkillSlot attack = new SkillSlot();
      attack.template.id = 1;
      attack.template.name = "Skill 1";
      SkillSlot buff = new SkillSlot();
      buff.template.id = 20;
      buff.template.type = 2;
      buff.coolDown = 5000;
      SkillSlot revive = new SkillSlot();
      revive.template.id = 30;
      revive.template.type = 4;
      revive.coolDown = 5000;
      me.skills.addElement(attack);
      me.skills.addElement(buff);
      me.skills.addElement(revive);
      me.currentSkill = attack;
      MapManager.mapId = 1;
      MapManager.zoneId = 0;
      MainScreen.screen = new MainScreen();
      Display.getDisplay(this).setCurrent(MainScreen.screen);
      canvas.width = MainScreen.screen.getWidth();
      canvas.height = MainScreen.screen.getHeight();
      new Thread(MainScreen.screen, "frames").start();
      ActionHandler.instance = new ActionHandler();
      GameBot.instance.startThread();
      Console.start("game", text -> {
         if (!GameBot.instance.handleCommand(text)) {
            NetClient.getInstance().sendChat(text);
         }
      });
      instance = this;
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
      GameBot.stopThread();
   }
}
