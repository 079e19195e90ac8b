/*
 * Keeps the revive name list in the static dsF, edits it through LCDUI screens, and stores it in
 * the record store "hsList". The store layout is the same as PkListMenu's: one UTF-8 record with
 * id 1, each name ending in "-". The constructor loads the names, update shows a List or an empty
 * form, and commandAction handles the commands. Screen edits change dsF only in memory until Save,
 * while the static add(String) writes at once and refuses duplicates.
 */
package game2;

import game2.main.GameMidlet;
import game2.main.GameUi;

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

public final class ReviveListMenu implements CommandListener {

    public Command save;
    public Command add;
    public Command del;
    public Command ok;
    public Command cancel;
    public List listView;
    public Form addForm;
    public Form emptyForm;
    public TextField tname;
    public Image img;
    /**
     * Static and shared by every instance. Each constructor call appends the stored names again,
     * so the list doubles unless it is reset first.
     */
    public static Vector dsF;

    public ReviveListMenu() {
        // dsF must already exist, which the static block guarantees when the class is initialised.
        loadList();
        save = new Command("Xong", Command.EXIT, 1);
        add = new Command("Thêm", Command.SCREEN, 1);
        del = new Command("Xóa", Command.SCREEN, 2);
        ok = new Command("OK", Command.OK, 1);
        cancel = new Command("Hủy", Command.EXIT, 1);
    }

    public final void add() {
        addForm = new Form("Thêm nick cần hồi sinh (chỉ 1 ig)");
        // The field accepts any input up to 5000 characters.
        tname = new TextField("Tên:", null, 5000, TextField.ANY);
        addForm.append(tname);
        addForm.addCommand(ok);
        addForm.addCommand(cancel);
        addForm.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(addForm);
    }

    /**
     * Rebuilds the screen from dsF on every call: a List with Save, Add and Delete when names
     * exist, otherwise a form offering only Save and Add.
     */
    public final void update() {
        String name = null;
        if (dsF.size() > 0) {
                try {
                // A failed icon load leaves img unchanged, possibly null, so rows appear without
                // an icon.
                img = Image.createImage("/x1/kt.png");
                } catch (Exception e) {
                }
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
            return;
        }
        emptyForm = new Form("Danh sách pk");
        emptyForm.append("[xyz] Hãy thêm đối tượng cần hồi sinh ");
        emptyForm.addCommand(save);
        emptyForm.addCommand(add);
        emptyForm.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(emptyForm);

    }

    /**
     * Each branch compares the command by identity; only one can match a given command.
     */
    public void commandAction(Command c, Displayable d) {
        String name = null;
        String entry = null;
        if (c == save) {
            saveList();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameUi.mainScreen);
            GameUi.showInfo("Đã lưu thành công!");
        }
        if (c == add) {
            add();
        }
        // The row leaves the view and the first equal name leaves dsF, keeping both in step even
        // with duplicates. The screen is not redrawn.
        if (c == del) {
            int index = 0;
            index = listView.getSelectedIndex();
            // -1 means no selection, and nothing is removed.
            if (index < 0) return;
            entry = listView.getString(index);
            listView.delete(index);
            for (int i = 0; i < dsF.size(); i++) {
                name = (String) dsF.elementAt(i);
                if (entry.equals(name)) {
                    dsF.removeElementAt(i);
                    return;
                }
            }
            return;
        }
        if (c == cancel) {
            update();
        }
        // An empty name is ignored. Others are appended even when already listed, then the list is
        // redrawn.
        if (c == ok) {
            entry = tname.getString();
            if (!entry.equals("")) {
                dsF.addElement(entry);
            }
            update();
        }
    }

    public void saveList() {
        StringBuffer buffer = null;
        String name = null;
        String dat = "";
        // The store is deleted first so that save rebuilds it with the list as record 1. An empty
        // list writes nothing, and the next load falls back to "null".
        deleteStore("hsList");
        if (ReviveListMenu.dsF.size() > 0) {
            buffer = new StringBuffer();
            for (int i = 0; i < ReviveListMenu.dsF.size(); i++) {
                name = (String) ReviveListMenu.dsF.elementAt(i);
                // Each name is followed by "-", so a name containing "-" loads back as several
                // names.
                buffer.append(name + "-");
            }
            dat = buffer.toString();
            ReviveListMenu.save(1, dat);
        }
    }

    /**
     * Rejects a name already present with a message. Otherwise it appends the name, rewrites
     * record 1 with the whole joined list, and confirms.
     */
    public static void add(String newName) {
        StringBuffer buffer = null;
        String name = null;
        String joined = null;
        String listed = null;

        if (ReviveListMenu.dsF.size() > 0) {
            for (int i = 0; i < ReviveListMenu.dsF.size(); i++) {
                listed = (String) ReviveListMenu.dsF.elementAt(i);
                if (listed.equals(newName)) {
                    GameUi.showInfo("Nhân vật " + newName + " đã có trong danh sách.");
                    return;
                }
            }
        }
        ReviveListMenu.dsF.addElement(newName);
        buffer = new StringBuffer();
        for (int i = 0; i < ReviveListMenu.dsF.size(); i++) {
            name = (String) ReviveListMenu.dsF.elementAt(i);
            buffer.append(name + "-");
        }
        joined = buffer.toString();
        ReviveListMenu.save(1, joined);
        GameUi.showInfo("Đã thêm " + newName + " vào danh sách hồi sinh.");
    }

    public final void loadList() {
        String[] a = null;
        String dat = null;
        // load returns "null" when the record can't be read, which leaves dsF as it was.
        dat = ReviveListMenu.load(1, "null");
        if (!dat.equals("null")) {
            a = ReviveListMenu.split(dat, "-");
            for (int i = 0; i < a.length; i++) {
                dsF.addElement(a[i]);
            }
        }
    }

    /**
     * Adds a trailing separator if absent, then takes each piece before a separator. Example:
     * "a-b" becomes "a-b-", giving ["a", "b"]; "" becomes "-", giving one empty string.
     */
    public static String[] split(String original, String separator) {
        Vector nodes = null;
        String parts[] = null;
        nodes = new Vector();
        if (!original.endsWith(separator)) {
            original = original + separator;
        }
        int index = original.indexOf(separator);
        while (index != (-1)) {
            nodes.addElement(original.substring(0, index));
            original = original.substring(index + separator.length());
            index = original.indexOf(separator);
        }

        parts = new String[nodes.size()];
        nodes.copyInto(parts);

        return parts;
    }

    public static void deleteStore(String storeName) {
        try {
            // A store that does not exist raises a RecordStoreException, which is printed and
            // ignored.
            RecordStore.deleteRecordStore(storeName);
        } catch (RecordStoreException rse) {
            System.out.println(rse.toString());
        }
    }

    /**
     * Creates the store if needed and pads it with empty records up to recordId so that setRecord
     * has a record to overwrite. For recordId 1 on a new store, one empty record is added and then
     * filled.
     */
    public static void save(int recordId, String dat) {
        byte[] recData = null;
        RecordStore rs = null;

        try {
            rs = RecordStore.openRecordStore("hsList", true);
            try {

            int numRec = rs.getNumRecords();

            // pad the store with empty records up to the wanted id
            if (numRec < recordId) {
                recData = new byte[0];

                for (int i = 0; i < (recordId - numRec); i++) {
                    rs.addRecord(recData, 0, 0);
                }
            }
            recData = dat.getBytes("UTF-8");
            rs.setRecord(recordId, recData, 0, recData.length);
            } finally { rs.closeRecordStore(); }
            recData = null;
        } catch (Exception e) {
        }
    }

    /**
     * Any failure, such as a missing record, returns def instead of the stored text.
     */
    public static String load(int recordId, String def) {
        byte[] recData = null;
        RecordStore rs = null;

        try {
            rs = RecordStore.openRecordStore("hsList", true);
            try { recData = rs.getRecord(recordId); } finally { rs.closeRecordStore(); }
            return new String(recData, "UTF-8");
        } catch (Exception e) {
            return def;
        }
    }

	public static void cinitclone() {
		dsF = new Vector();
	}

	static {
		// Registers under 53 and creates an empty dsF before any instance can load into it.
		Static.regClass(53);
		cinitclone();
	}

	public static void clears(){
		dsF = null;
	}
}
