// Stand-in for the game client's text field: the keys typed on it make its text; its button deletes a letter.
package app.game4;

import javax.microedition.lcdui.Graphics;

public class InputField implements ActionHandler {
   public String label = "";
   public int x, y, width, height;
   public boolean editable;
   public Button button = new Button("Xóa", this, 0, null);
   private String text = "";

   public void setInputMode(int mode) {
   }

   public void keyPressed(int keyCode) {
      if (editable && keyCode >= 32) {
         text += (char) keyCode;
      }
   }

   public void handleInput() {
   }

   public void onAction(int command, Object data) {
      text = text.length() > 0 ? text.substring(0, text.length() - 1) : text;
   }

   public void paint(Graphics g) {
      g.drawString(label + ": " + text, x, y, Graphics.TOP | Graphics.LEFT);
   }

   public String getText() {
      return text;
   }

   public void setText(String text) {
      this.text = text;
   }
}
