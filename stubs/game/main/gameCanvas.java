// Stand-in for the game client's game canvas: its dialogs (the input dialog shows a title and a text
// field; on its command the client hands the text on, e.g. the zone list to GameBot.parseChannelIds).
package game.main;

import console.Console;
import game.Command;

public final class gameCanvas {
   public static InputDialog inputDialog = new InputDialog();

   public static void closeDialog() {
      Console.show("dialog closed");
   }

   public static final class InputDialog {
      public TextField textField = new TextField();

      public void show(String title, Command command, int kind) {
         textField.title = title;
         Console.show("dialog " + title + " [" + command.label + "]");
      }
   }

   public static final class TextField {
      String title;
      public String text;

      public void setText(String text) {
         this.text = text;
         Console.show(title + ": " + text);
      }
   }
}
