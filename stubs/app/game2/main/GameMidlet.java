// Stand-in for the game client's MIDlet: logs the player in on a map, builds the client's login screen and
// effect art, shows the map view and runs its frame loop, starts the mod as the client does and hands the
// chat box (the console) to it.
package app.game2.main;

import app.game2.AnimationFrames;
import app.game2.Cell;
import app.game2.GameRegistry;
import app.game2.GameState;
import app.game2.MainMenuScreen;
import app.game2.Player;
import app.game2.Skill;
import console.Console;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import javax.microedition.lcdui.Display;

public class GameMidlet extends MIDlet {
   public static GameMidlet instance;

   protected void startApp() {
      if (instance != null) {
         return;
      }
      instance = this;
      Player me = Player.current();
      me.name = "me";
      me.id = 1;
      me.hp = 100;
      me.x = 100;
      me.y = 100;
      Skill revive = new Skill();
      revive.def.id = 2;
      revive.def.type = 4;
      me.skills.addElement(revive);
      Cell.currentMap = 10;
      Cell.currentIndex = 0;
      Image blank = Image.createImage(8, 8);
      for (int i = 0; i < GameRegistry.effectFrames.length; i++) {
         GameRegistry.effectFrames[i] = new AnimationFrames(i, blank, 3);
      }
      MainMenuScreen.instance = new MainMenuScreen();
      mapView.instance = new mapView();
      Display.getDisplay(this).setCurrent(mapView.instance);
      new Thread(mapView.instance).start();
      GameState.instance = new GameState();
      GameState.instance.start();
      Console.start("app.game2", GameState.instance::handleCommand);
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
      GameState.instance.stop();
   }
}
