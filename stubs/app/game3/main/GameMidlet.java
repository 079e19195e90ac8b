// Stand-in for the game client's MIDlet: logs the hero in on a map, shows the main screen and runs its frame
// loop, starts the mod as the client does (the bot and its thread) and hands the chat box (the console) to it.
package app.game3.main;

import app.game3.AutoBot;
import app.game3.GameMap;
import app.game3.GameScreen;
import app.game3.GameService;
import app.game3.Hero;
import app.game3.LogoutHandler;
import app.game3.NpcData;
import app.game3.Skill;
import app.game3.SkillSlot;
import console.Console;

import javax.microedition.midlet.MIDlet;

import javax.microedition.lcdui.Display;

public class GameMidlet extends MIDlet {
   public static GameMidlet instance;

   protected void startApp() {
      if (instance != null) {
         return;
      }
      Hero me = Hero.getInstance();
      me.name = "me";
      me.id = 1;
      me.hp = me.maxHp = 100;
      me.x = me.y = 100;
      me.level = 10;
      me.currentSkill = new Skill();
      me.boxItems = new app.game3.Mob[10];
      SkillSlot revive = new SkillSlot();
      revive.skill.id = 30;
      revive.skill.kind = 4;
      revive.coolDown = 5000;
      me.skills.addElement(revive);
      SkillSlot buff = new SkillSlot();
      buff.skill.id = 20;
      buff.skill.kind = 2;
      buff.coolDown = 5000;
      me.skills.addElement(buff);
      // the npcs on the map: 13 (zones), 20 (quest 49)
      int[][] npcs = {{13, 300, 100}, {20, 60, 50}};
      for (int i = 0; i < npcs.length; i++) {
         NpcData npc = new NpcData();
         npc.template = NpcData.templates[npcs[i][0]];
         npc.x = npcs[i][1];
         npc.y = npcs[i][2];
         GameScreen.npcs.addElement(npc);
      }
      GameMap.mapId = 1;
      GameMap.zoneId = 0;
      MainMenu.screen = new MainMenu();
      Display.getDisplay(this).setCurrent(MainMenu.screen);
      MainMenu.screenWidth = MainMenu.screen.getWidth();
      MainMenu.screenHeight = MainMenu.screen.getHeight();
      new Thread(MainMenu.screen, "frames").start();
      LogoutHandler.instance = new LogoutHandler();
      AutoBot.instance.start2();
      Console.start("app.game3", text -> {
         if (!AutoBot.instance.handleCommand(text)) {
            GameService.getInstance().announce(text);
         }
      });
      instance = this;
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
      AutoBot.stop();
   }
}
