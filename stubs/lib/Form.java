// Stand-in for the game client's lib.Form, its thin layer over MIDP: a javax.microedition.lcdui.Form.
package lib;

public class Form extends javax.microedition.lcdui.Form {
   public Form(String title) {
      super(title);
   }
}
