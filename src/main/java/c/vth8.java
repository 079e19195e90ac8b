package c;

import c.main.GameMidlet;
import c.main.MainMenu;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStoreException;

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
          emptyForm = new Form("Danh sách pk");
          emptyForm.append("[kmr] Hãy thêm đối tượng cần hồi sinh ");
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
           MainMenu.showMessage("Đã lưu thành công!");
       }
       if (cmd == this.add) {
           add();
       }
       if (cmd == this.del) {
           //Xóa danh sách
           int i = this.listView.getSelectedIndex();
           if (i < 0) return;
           String s = this.listView.getString(i);
           this.listView.delete(i);
           for(int j=0;j<dsF.size();j++) {
            String entry = (String)dsF.elementAt(j);
            if(s.equals(entry)) {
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
        deleteStore("hsList");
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

    public static void add(String name) {
           StringBuffer inf = null;String s = null;
           String entry = null;
           if (dsF.size()>0) {
            for (int i=0;i<dsF.size();i++) {
              s = (String)dsF.elementAt(i);
              if(s.equals(name)) {
                MainMenu.showMessage("Nhân vật " + name + " đã có trong danh sách.");
                return;
              }
            }
           }
           dsF.addElement(name);
           inf = new StringBuffer();
           for (int i=0;i<dsF.size();i++) {
              entry = (String)dsF.elementAt(i);
              inf.append(entry+ "-");
           }
           save(1, inf.toString());
           MainMenu.showMessage("Đã thêm "+name+" vào danh sách hồi sinh.");
    }

    public final void loadList() {
        String[] ss = null;
        String s = null;
        s = load(1,"null");
        if (!s.equals("null")) {
            ss = split(s,"-");
            for(int i=0;i<ss.length;i++)
                dsF.addElement(ss[i]);
        }
    }

    public static String[] split(String s, String separator)
    {
        Vector targets = null;
        String s3 = null;
        String as[] = null;
        targets = new Vector();
        if(!s.endsWith(separator))
            s = s + separator;
        int i = 0;
        for(int j = s.indexOf(separator); j != -1; j = s.indexOf(separator, i))
        {
            s3 = s.substring(i, j);
            targets.addElement(s3);
            i = j + separator.length();
        }

        as = new String[targets.size()];
        targets.copyInto(as);
        return as;
    }

    public static void deleteStore(String name) {
           try{
           RecordStore.deleteRecordStore(name);
           }catch(RecordStoreException e){
           System.out.println(e.toString());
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
              data = null;
           }
           catch(Exception e){
           }
           finally{
              try { rms.closeRecordStore(); } catch(Exception e) { }
           }
    }

    public static String load(int i, String def) {
           RecordStore rms = null;
           byte[] data= null;
           String s;
           try{
          	  rms = RecordStore.openRecordStore("hsList",true);
              try { data = rms.getRecord(i); } finally { rms.closeRecordStore(); }
              s = new String(data,"UTF-8");
           }
           catch(Exception e){
           s = def;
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
