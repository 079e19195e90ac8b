// Stand-in for the game client's MIDlet: logs the player in on a map, shows the game screen and runs its
// frame loop, starts the mod as the client does and hands the chat box (the console) to it.
package game2.main;

import console.Console;
import game2.AutoBot;
import game2.ConfirmScreen;
import game2.GameWorld;
import game2.MapPos;
import game2.Npc;
import game2.Player;
import game2.Skill;
import game2.SkillTemplate;
import game2.TaskInfo;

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
      me.charId = 1;
      me.hp = me.maxHp = me.mp = 100;
      me.level = 10;
      me.x = 100;
      me.y = 100;
      me.currentSkill = skill(0, 0);
      me.currentSkill.coolDown = 1000;
      me.skills.addElement(me.currentSkill);
      me.skills.addElement(skill(30, 4));
      me.skills.addElement(skill(257, 0));
      for (int i = 0; i < me.charClass.skills.length; i++) {
         me.charClass.skills[i] = skill(i, 0).template;
      }
      Npc zoneNpc = new Npc();
      zoneNpc.template = Npc.templates[13];
      zoneNpc.x = 300;
      zoneNpc.y = 100;
      GameWorld.npcs.addElement(zoneNpc);
      for (int i = 0; i < 2; i++) {
         Player.tasks[i] = new TaskInfo();
         Player.tasks[i].mapId = 20 + i;
      }
      GameWorld.taskMapId = 19;
      MapPos.mapId = 1;
      MapPos.zoneId = 0;
      GameUi ui = new GameUi();
      GameUi.mainScreen = ui;
      Display.getDisplay(this).setCurrent(ui);
      canvas.width = ui.getWidth();
      canvas.height = ui.getHeight();
      new Thread(ui, "frames").start();
      ConfirmScreen.instance = new ConfirmScreen();
      AutoBot.instance.startBot();
      Console.start("game2", text -> {
         if (!AutoBot.instance.handleCommand(text)) {
            Console.send("chat " + text);
         }
      });
      instance = this;
   }

   private static Skill skill(int id, int type) {
      Skill skill = new Skill();
      skill.id = skill.template.id = id;
      skill.template.type = type;
      skill.template.name = "Skill " + id;
      skill.template.maxPoint = 5; // its levels 1 .. 5 need the player's levels 5 .. 25
      skill.template.skills = new SkillTemplate.Level[6];
      for (int i = 0; i < skill.template.skills.length; i++) {
         skill.template.skills[i] = new SkillTemplate.Level();
         skill.template.skills[i].levelNeed = 5 * i;
      }
      return skill;
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
      AutoBot.stopBot();
   }
}
