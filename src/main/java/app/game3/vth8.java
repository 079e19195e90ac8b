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
    public Form f;
    public Form f2;
    public TextField tname;
    public List vp;
    public Image img;
    public Command save,add,del,ok,cancel;

    public vth8() {
        loadList();
        save = new Command("Xong", 7, 1);
        add = new Command("Thêm", 1, 1);
        del = new Command("Xóa", 1, 2);
        ok = new Command("OK", 4, 1);
        cancel = new Command("Hủy", 7, 1);
    }

    public final void add() {
       f = new Form("Thêm nick cần hồi sinh (chỉ 1 ig)");
       tname = new TextField("Tên:",null, 5000, TextField.ANY);
       f.append(tname);
       f.addCommand(this.ok);
       f.addCommand(this.cancel);
       f.setCommandListener(this);
       Display.getDisplay(GameMidlet.instance).setCurrent(f);
    }

    public final void update() {
        if (dsF.size()>0) {
          try{img = Image.createImage("/x1/kt.png");}catch(Exception e){}
          vp = new List("Ig hồi sinh", 3);
          for(int i=0;i<dsF.size(); i++) {
            String s = (String)dsF.elementAt(i);
            vp.append(s,img);
          }
          vp.addCommand(this.save);
          vp.addCommand(this.add);
          vp.addCommand(this.del);
          vp.setCommandListener(this);
          Display.getDisplay(GameMidlet.instance).setCurrent(vp);
        }
        else {
          f2 = new Form("Ig hồi sinh");
          f2.append(vth1.str + " Hãy thêm đối tượng cần hồi sinh ");
          f2.addCommand(this.save);
          f2.addCommand(this.add);
          f2.setCommandListener(this);
          Display.getDisplay(GameMidlet.instance).setCurrent(f2);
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
           int i = this.vp.getSelectedIndex();
           String s = this.vp.getString(i);
           this.vp.delete(i);
           for(int j=0;j<dsF.size();j++) {
            String swk = (String)dsF.elementAt(j);
            if(s.equals(swk)) {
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
        String[] ss = (String[])null;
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
           byte[] data= (byte[])null;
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
              data = (byte[])null;
           }
           catch(Exception e){
           }
    }

    public static String load(int i, String s0) {
           RecordStore rms = null;
           byte[] data= (byte[])null;
           String s;
           try{
          	  rms = RecordStore.openRecordStore("hsList",true);
              try { data = rms.getRecord(i); } finally { rms.closeRecordStore(); }
              s = new String(data,"UTF-8");
           }
           catch(Exception e){
           s = s0;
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
