package game;

import game.main.GameMidlet;
import game.main.MainScreen;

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

public final class PkNameList implements CommandListener
{
    public Command save, add, del, ok, cancel;
    public List listView;
    public Form addForm, emptyForm;
    public TextField tname;
    public Image img;

    public static Vector dsF;
    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {
        dsF = new Vector();
    }

    public PkNameList()
    {
        loadList();
        save = new Command("Xong", Command.EXIT, 1);
        add = new Command("Thêm", Command.SCREEN, 1);
        del = new Command("Xóa", Command.SCREEN, 2);
        ok = new Command("OK", Command.OK, 1);
        cancel = new Command("Hủy", Command.EXIT, 1);
    }

    public final void add()
    {
        addForm = new Form("Thêm kẻ cần pk");
        this.addForm.append(this.tname = new TextField("Tên:", null, 5000, TextField.ANY));
        this.addForm.addCommand(this.ok);
        this.addForm.addCommand(this.cancel);
        this.addForm.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.addForm);
    }

    public final void update()
    {
        String name = null;
        if(dsF.size() > 0)
        {
            try { img = Image.createImage("/x1/kt.png"); } catch(Exception e) { }
            listView = new List("Danh sách pk", List.IMPLICIT);
            for (int i = 0; i < dsF.size(); i++) {
                name = (String) dsF.elementAt(i);
                listView.append(name, img);
            }
            listView.addCommand(save);
            listView.addCommand(add);
            listView.addCommand(del);
            listView.setCommandListener(this);
            Display.getDisplay(GameMidlet.instance).setCurrent(listView);
        }
        else
        {
            this.emptyForm = new Form("Danh sách pk");
            this.emptyForm.append("[auto] Hãy thêm đối tượng cần pk ");
            this.emptyForm.addCommand(this.save);
            this.emptyForm.addCommand(this.add);
            this.emptyForm.setCommandListener(this);
            Display.getDisplay(GameMidlet.instance).setCurrent(this.emptyForm);
        }
    }

    public void commandAction(Command command, Displayable displayable)
    {
        String name6 = null;
        String name4 = null;
        String name3 = null;

        if(command == this.save)
        {
            boolean saved = saveList();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
            if(saved)
                MainScreen.showMessage("Đã lưu thành công!");
        }
        if(command == this.add)
        {
            add();

        }
        if(command == this.del)
        {

            int index= listView.getSelectedIndex();
            if(index < 0) return;
            name4 = listView.getString(index);
            listView.delete(index);
            for(int i=0;i<dsF.size();i++){
                name6 = (String) dsF.elementAt(i);
                if(name4.equals(name6)){
                    dsF.removeElementAt(i);
                    break;
                }
            }
        }
        if(command == this.cancel)
            update();
        if(command == this.ok) {
            name3 = this.tname.getString();
            if(!name3.equals("")){
                dsF.addElement(name3);
            }
            update();
        }
    }
    public boolean saveList()
    {
        StringBuffer buffer = null;
        String name3=null;
        deleteStore("dogList");
        if(dsF.size() > 0)
        {
            buffer = new StringBuffer();
            for(int i=0; i<dsF.size(); i++)
            {
                name3 = (String)dsF.elementAt(i);
                buffer.append((new StringBuffer(String.valueOf(name3))).append("-").toString());
            }
            return save(1, buffer.toString());
        }
        return true;
    }
    public static void add(String name1)
    {
        StringBuffer buffer=null;
        String name3,name2;
        if(dsF.size()>0){
            for(int i=0;i<dsF.size();i++){
                name2=(String) dsF.elementAt(i);
                if(name2.equals(name1)){
                    MainScreen.showMessage("Nhân vật "+name1+" đã có trong danh sách.");
                    return;
                }
            }
        }
        dsF.addElement(name1);
        buffer=new StringBuffer();
        for(int i=0;i<dsF.size();i++){
            name3=(String)dsF.elementAt(i);
            buffer.append((new StringBuffer(String.valueOf(name3))).append("-").toString());
        }
        save(1, buffer.toString());
        MainScreen.showMessage("Đã thêm "+name1+" vào danh sách pk.");
    }

    public final void loadList()
    {
        String[] json = (String[]) null;
        String name5=null;
        name5=load(1, "null");
        if(!name5.equals("null")) {
            json = splitString(name5,"-");
            for(int i=0;i<json.length;i++)
                dsF.addElement(json[i]);
        }
    }

    public static String[] splitString(String s1,String s3) {
        Vector saveStrVector=null;
        String s2=null;
        String[] s4=(String[]) null;
        saveStrVector= new Vector();
        int k=0, l=0;
        s2 = s3;
        if (!s1.endsWith(s3))
            s1+= s3;
        k = 0;
        for (l = s1.indexOf(s3); l != -1; l = s1.indexOf(s2, k)) {
            saveStrVector.addElement(s1.substring(k, l));
            k = l + s2.length();
        }
        s4 = new String[saveStrVector.size()];
        saveStrVector.copyInto(s4);
        return s4;
    }

    public static void deleteStore(String s) {
        try {
            RecordStore.deleteRecordStore(s);
        } catch (RecordStoreException recordstoreexception) {
            System.out.println(recordstoreexception.toString());
        }
    }
    public static boolean save(int nNewRecord, String CharsetConvert) {
        byte idatas[]=(byte[]) null;
        RecordStore group_rms=null;
        try
        {
            group_rms = RecordStore.openRecordStore("dogList", true);
            int temp = group_rms.getNumRecords();
            if(temp < nNewRecord)
            {
                idatas = new byte[0];
                for(int i = 0; i < nNewRecord - temp; i++)
                    group_rms.addRecord(idatas, 0, 0);
            }
            idatas = CharsetConvert.getBytes("UTF-8");
            group_rms.setRecord(nNewRecord, idatas, 0, idatas.length);
            idatas = (byte[]) null;
            return true;
        }
        catch(Exception e) {
            System.out.println(e.toString());
            return false;
        }
        finally {
            try { group_rms.closeRecordStore(); } catch(Exception e) { }
        }
    }
    public static String load(int index,String index1)
    {
        byte idatas[] = (byte[]) null;
        RecordStore group_rms=null;
        String s=null;
        try
        {
            group_rms = RecordStore.openRecordStore("dogList", true);
            try { idatas = group_rms.getRecord(index); } finally { group_rms.closeRecordStore(); }
            s=new String(idatas,"UTF-8");
            return s;
        }
        catch(Exception exception) {
            return index1;
        }
    }
    public static void clears(){
        dsF=null;
    }
}
