package app.game3;

import app.game3.main.GameMidlet;
import app.game3.main.MainMenu;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStore;

public final class vth8 implements CommandListener {
    public static Vector dsF;
    public Form addForm;
    public Form emptyForm;
    public TextField tname;
    public List listView;
    public Image img;
    public Command save,add,del,ok,cancel;

    public vth8() {
        loadList();
        save = new Command("Xong", Command.EXIT, 1);
        add = new Command("Thêm", Command.SCREEN, 1);
        del = new Command("Xóa", Command.SCREEN, 2);
        ok = new Command("OK", Command.OK, 1);
        cancel = new Command("Hủy", Command.EXIT, 1);
    }

    public final void add() {
       addForm = new Form("Thêm nick cần hồi sinh (chỉ 1 ig)");
       tname = new TextField("Tên:",null, 5000, TextField.ANY);
       addForm.append(tname);
       addForm.addCommand(this.ok);
       addForm.addCommand(this.cancel);
       addForm.setCommandListener(this);
       Display.getDisplay(GameMidlet.instance).setCurrent(addForm);
    }

    public final void update() {
        if (dsF.size()>0) {
          try{img = Image.createImage("/x1/kt.png");}catch(Exception e){}
          listView = new List("Ig hồi sinh", List.IMPLICIT);
          for(int i=0;i<dsF.size(); i++) {
            String s = (String)dsF.elementAt(i);
            listView.append(s,img);
          }
          listView.addCommand(this.save);
          listView.addCommand(this.add);
          listView.addCommand(this.del);
          listView.setCommandListener(this);
          Display.getDisplay(GameMidlet.instance).setCurrent(listView);
        }
        else {
          emptyForm = new Form("Ig hồi sinh");
          emptyForm.append(vth1.str + " Hãy thêm đối tượng cần hồi sinh ");
          emptyForm.addCommand(this.save);
          emptyForm.addCommand(this.add);
          emptyForm.setCommandListener(this);
          Display.getDisplay(GameMidlet.instance).setCurrent(emptyForm);
        }
    }

    public void commandAction(Command cmd, Displayable d) {
       if (cmd == this.save) {
          //LƯU
           saveList();
           Display.getDisplay(GameMidlet.instance).setCurrent(MainMenu.screen);
           GameScreen.showInfo("Đã lưu thành công!");
       }
       if (cmd == this.add) {
           add();
       }
       if (cmd == this.del) {
           //Xóa danh sách
           int i = this.listView.getSelectedIndex();
           String s = this.listView.getString(i);
           this.listView.delete(i);
           for(int j=0;j<dsF.size();j++) {
            String listed = (String)dsF.elementAt(j);
            if(s.equals(listed)) {
              dsF.removeElementAt(j);
              break;
            }
           }
           return;
       }
       if (cmd == this.cancel) {
           update();
           return;
       }
       if (cmd == this.ok) {
            String s = this.tname.getString();
            if (!s.equals("")) dsF.addElement(s);
            update();
            return;
       }
    }

    public void saveList() {
        vth4.deleteStore("hsList");
        StringBuffer inf = null;String s = null;
        if (dsF.size()>0) {
          inf = new StringBuffer();
          for (int i=0;i<dsF.size();i++) {
            s = (String)dsF.elementAt(i);
            inf.append(s+ "-");
          }
          save(1, inf.toString());
        }
    }

    public final void loadList() {
        String[] ss = null;
        String s = null;
        s = load(1,"null");
        if (!s.equals("null")) {
            ss = vth4.split(s,"-");
            for(int i=0;i<ss.length;i++)
                dsF.addElement(ss[i]);
        }
    }

    public static void save(int i, String s) {
           RecordStore rms = null;
           byte[] data= null;
           try{
          	  rms = RecordStore.openRecordStore("hsList",true);
              int j = rms.getNumRecords();
              // thêm bản ghi rỗng cho đủ số thứ tự cần ghi
              if(j<i){
                data = new byte[0];
                int k = (i - j);
                for(int v=0;v<k;v++)
                rms.addRecord(data,0,0);
              }
              data = s.getBytes("UTF-8");
              rms.setRecord(i,data,0,data.length);
              rms.closeRecordStore();
              data = null;
           }
           catch(Exception e){
           }
    }

    public static String load(int i, String defaultValue) {
           RecordStore rms = null;
           byte[] data= null;
           String s;
           try{
          	  rms = RecordStore.openRecordStore("hsList",true);
              try { data = rms.getRecord(i); } finally { rms.closeRecordStore(); }
              s = new String(data,"UTF-8");
           }
           catch(Exception e){
           s = defaultValue;
           }
           return s;
    }

    public static void clears(){
        dsF=null;
    }

    static {
        Static.regClass(53);
        cinitclone();
    }

    public static void cinitclone(){
        dsF = new Vector();
    }

}
