// Stand-in for the game client's lib.List, its thin layer over MIDP: a javax.microedition.lcdui.List.
package lib;

public class List extends javax.microedition.lcdui.List {
   public List(String title, int listType) {
      super(title, listType);
   }
}
