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

public final class ReviveNameList implements CommandListener
{
    public Command save, add, del, ok, cancel;
    public List listView;
    public Form addForm, emptyForm;
    public TextField tname;
    public Image img;

    public static Vector dsF;
    static {
        Static.regClass(53);
        cinitclone();
    }

    public static void cinitclone() {
        dsF = new Vector();
    }

    public ReviveNameList()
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
        addForm = new Form("Thêm nick cần hồi sinh (chỉ 1 ig)");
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
            listView = new List("Ig hồi sinh", List.IMPLICIT);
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
            this.emptyForm.append("[auto] Hãy thêm đối tượng cần hồi sinh ");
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
        String entry = null;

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

            int index = listView.getSelectedIndex();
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
            entry = this.tname.getString();
            if(!entry.equals("")){
                dsF.addElement(entry);
            }
            update();
        }
    }
    public boolean saveList()
    {
        StringBuffer buffer = null;
        String entry=null;
        deleteStore("hsList");
        if(dsF.size() > 0)
        {
            buffer = new StringBuffer();
            for(int i=0; i<dsF.size(); i++)
            {
                entry = (String)dsF.elementAt(i);
                buffer.append((new StringBuffer(String.valueOf(entry))).append("-").toString());
            }
            return save(1, buffer.toString());
        }
        return true;
    }
    public static void add(String name)
    {
        StringBuffer buffer=null;
        String entry,listed;
        if(dsF.size()>0){
            for(int i=0;i<dsF.size();i++){
                listed=(String) dsF.elementAt(i);
                if(listed.equals(name)){
                    MainScreen.showMessage("Nhân vật "+name+" đã có trong danh sách.");
                    return;
                }
            }
        }
        dsF.addElement(name);
        buffer=new StringBuffer();
        for(int i=0;i<dsF.size();i++){
            entry=(String)dsF.elementAt(i);
            buffer.append((new StringBuffer(String.valueOf(entry))).append("-").toString());
        }
        save(1, buffer.toString());
        MainScreen.showMessage("Đã thêm "+name+" vào danh sách hồi sinh.");
    }

    public final void loadList()
    {
        String[] parts = null;
        String saved=null;
        saved=load(1, "null");
        if(!saved.equals("null")) {
            parts = splitString(saved,"-");
            for(int i=0;i<parts.length;i++)
                dsF.addElement(parts[i]);
        }
    }

    public static String[] splitString(String text,String separator) {
        Vector saveStrVector=null;
        String[] parts=null;
        saveStrVector= new Vector();
        int k=0, l=0;
        if (!text.endsWith(separator))
            text+= separator;
        k = 0;
        for (l = text.indexOf(separator); l != -1; l = text.indexOf(separator, k)) {
            saveStrVector.addElement(text.substring(k, l));
            k = l + separator.length();
        }
        parts = new String[saveStrVector.size()];
        saveStrVector.copyInto(parts);
        return parts;
    }

    public static void deleteStore(String s) {
        try {
            RecordStore.deleteRecordStore(s);
        } catch (RecordStoreException e) {
            System.out.println(e.toString());
        }
    }
    public static boolean save(int recordId, String text) {
        byte idatas[]=null;
        RecordStore store=null;
        try
        {
            store = RecordStore.openRecordStore("hsList", true);
            int temp = store.getNumRecords();
            if(temp < recordId)
            {
                idatas = new byte[0];
                for(int i = 0; i < recordId - temp; i++)
                    store.addRecord(idatas, 0, 0);
            }
            idatas = text.getBytes("UTF-8");
            store.setRecord(recordId, idatas, 0, idatas.length);
            idatas = null;
            return true;
        }
        catch(Exception e) {
            System.out.println(e.toString());
            return false;
        }
        finally {
            try { store.closeRecordStore(); } catch(Exception e) { }
        }
    }
    public static String load(int recordId,String defaultValue)
    {
        byte idatas[] = null;
        RecordStore store=null;
        String s=null;
        try
        {
            store = RecordStore.openRecordStore("hsList", true);
            try { idatas = store.getRecord(recordId); } finally { store.closeRecordStore(); }
            s=new String(idatas,"UTF-8");
            return s;
        }
        catch(Exception exception) {
            return defaultValue;
        }
    }
    public static void clears(){
        dsF=null;
    }
}
