// Stand-in for the game client's text box: the text typed with the phone's keys.
package game2;

import javax.microedition.lcdui.Graphics;

public class TextBox {
   public String label;
   public int x, y, width, height;
   public boolean focused;
   public Command command = new Command("Xóa", 0);
   private String text = "";

   public void setInputType(int type) {
   }

   /** A key typed: a letter or a digit is added, the clear key (-8) takes the last one off. */
   public void keyPress(int key) {
      if (key == -8 && text.length() > 0) {
         text = text.substring(0, text.length() - 1);
      } else if (key > 31) {
         text += (char) key;
      }
   }

   public void update() {
   }

   public void paint(Graphics g) {
      g.drawRect(x, y, width, height);
      g.drawString(label + " " + text, x + 2, y + 2, Graphics.TOP | Graphics.LEFT);
   }

   public String getText() {
      return text;
   }

   public void setText(String text) {
      this.text = text;
   }
}
