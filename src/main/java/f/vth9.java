package f;

import f.main.GameMidlet;
import f.main.MainUi;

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

public final class vth9 implements CommandListener {
	public static Vector dsF;
	public Command del;
	public List listView;
	public Command add;
	public Command save;
	public Form emptyForm;
	public Command ok;
	public Form addForm;
	public Image img;
	public Command cancel;
	public TextField tname;
	public vth9() {
		this.loadList();
		this.save = new Command("Xong", Command.EXIT, 1);
		this.add = new Command("Thêm", Command.SCREEN, 1);
		this.del = new Command("Xóa", Command.SCREEN, 2);
		this.ok = new Command("OK", Command.OK, 1);
		this.cancel = new Command("Hủy", Command.EXIT, 1);
	}
	public final void add() {
		this.addForm = new Form("Thêm kẻ cần pk");
		this.addForm.append(this.tname = new TextField("Tên:", null, 5000, TextField.ANY));
		this.addForm.addCommand(this.ok);
		this.addForm.addCommand(this.cancel);
		this.addForm.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(this.addForm);
	}
	public final void update() {
		String pName = null;
		if (dsF.size() > 0) {
			try {
				this.img = Image.createImage("/x1/kt.png");
			}
			catch (Exception exception) {
			}
			this.listView = new List("Danh sách pk", List.IMPLICIT);
			for (int i = 0; i < dsF.size(); ++i) {
				pName = (String) dsF.elementAt(i);
				this.listView.append(pName, this.img);
			}
			this.listView.addCommand(this.save);
			this.listView.addCommand(this.add);
			this.listView.addCommand(this.del);
			this.listView.setCommandListener(this);
			Display.getDisplay(GameMidlet.instance).setCurrent(this.listView);
		} else {
			this.emptyForm = new Form("Danh sách pk");
			this.emptyForm.append("[vth] Hãy thêm đối tượng cần pk ");
			this.emptyForm.addCommand(this.save);
			this.emptyForm.addCommand(this.add);
			this.emptyForm.setCommandListener(this);
			Display.getDisplay(GameMidlet.instance).setCurrent(this.emptyForm);
		}
	}
	public void commandAction(Command command, Displayable displayable) {
		String tempName = null;
		String dName = null;
		String pName = null;
		if (command == this.save) {
			boolean saved = this.saveList();
			Display.getDisplay(GameMidlet.instance).setCurrent(MainUi.screen);
			if (saved) {
				MainUi.showMessage("Đã lưu thành công!");
			}
		}
		if (command == this.add) {
			this.add();
		}
		if (command == this.del) {
			int index = this.listView.getSelectedIndex();
			if (index < 0) return;
			dName = this.listView.getString(index);
			this.listView.delete(index);
			for (int i = 0; i < dsF.size(); ++i) {
				tempName = (String) dsF.elementAt(i);
				if (!dName.equals(tempName)) continue;
				dsF.removeElementAt(i);
				return;
			}
			return;
		}
		if (command == this.cancel) {
			this.update();
		}
		if (command == this.ok) {
			pName = this.tname.getString();
			if (!pName.equals("")) {
				dsF.addElement(pName);
			}
			this.update();
		}
	}
	public boolean saveList() {
		StringBuffer joinedNames = null;
		String name = null;
		vth4.deleteStore("dosatList");
		if (dsF.size() > 0) {
			joinedNames = new StringBuffer();
			for (int i = 0; i < dsF.size(); ++i) {
				name = (String) dsF.elementAt(i);
				joinedNames.append(String.valueOf(name)).append("-");
			}
			return vth9.save(1, joinedNames.toString());
		}
		return true;
	}
	public final void loadList() {
		String[] names = null;
		String text = null;
		text = vth9.load(1, "null");
		if (!text.equals("null")) {
			names = vth4.splitString(text, "-");
			for (int i = 0; i < names.length; ++i) {
				dsF.addElement(names[i]);
			}
		}
	}
	public static boolean save(int recordID, String content) {
		byte[] bytes = null;
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore("dosatList", true);
			try {
				int recordCount = store.getNumRecords();
				if (recordCount < recordID) {
					bytes = new byte[0];
					for (int i = 0; i < recordID - recordCount; ++i) {
						store.addRecord(bytes, 0, 0);
					}
				}
				bytes = content.getBytes("UTF-8");
				store.setRecord(recordID, bytes, 0, bytes.length);
			} finally { store.closeRecordStore(); }
		}
		catch (Exception exception) {
			System.out.println(exception.toString());
			return false;
		}
		return true;
	}
	public static String load(int recordID, String defaultValue) {
		byte[] bytes = null;
		RecordStore store = null;
		String content = null;
		try {
			store = RecordStore.openRecordStore("dosatList", true);
			try { bytes = store.getRecord(recordID); } finally { store.closeRecordStore(); }
			content = new String(bytes, "UTF-8");
		}
		catch (Exception exception) {
			return defaultValue;
		}
		return content;
	}
	
	public static void cinitclone() {
		dsF = new Vector();
	}
	static {
		Static.regClass(55);
		vth9.cinitclone();
	}
	
}
