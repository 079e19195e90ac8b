// Stand-in for the game client's MIDlet: logs the player in on a map, shows the game screen, starts the
// mod as the client does and hands the chat box (the console) to it.
package b.main;

import b.Cell;
import b.GameState;
import b.Player;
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
      Player me = Player.myPlayer();
      me.name = "me";
      me.hp = 100;
      me.x = 100;
      me.y = 100;
      Cell.currentX = 1;
      Cell.currentY = 0;
      GameScreen.instance = new GameScreen();
      Display.getDisplay(this).setCurrent(GameScreen.instance);
      GameState.instance = new GameState();
      GameState.instance.start();
      Console.start("b", GameState.instance::handleCommand);
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
      GameState.instance.stop();
   }
}
