package app.game4;

import app.game4.main.GameMidlet;
import app.game4.main.MainUi;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStore;

public final class TargetData implements CommandListener {
	public Command save = new Command("Xong", Command.EXIT, 1);
	public Command add = new Command("Thêm", Command.SCREEN, 1);
	public Command del = new Command("Xóa", Command.SCREEN, 2);
	public Command ok = new Command("OK", Command.OK, 1);
	public Command cancel = new Command("Hủy", Command.EXIT, 1);
	public List listView;
	public TextField nameField;
	public Form emptyForm, nickForm;
	public static Vector names;
	public Image icon;

	static {
		Static.regClass(51);
		cinitclone();
	}

	public static void cinitclone() {
		names = new Vector<>();
	}

	public TargetData() {
		this.loadList();
	}

	public final void add() {
		this.nickForm = new Form("Thêm kẻ cần pk");
		this.nickForm.append(this.nameField = new TextField("Tên:", null, 5000, TextField.ANY));
		this.nickForm.addCommand(this.ok);
		this.nickForm.addCommand(this.cancel);
		this.nickForm.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(this.nickForm);
	}

	/**
	 * Rebuilds the screen on every call. If the icon fails to load, the previous icon is kept,
	 * which is null the first time.
	 */
	public final void update() {
		String str = null;
		if (names.size() > 0) {
			try {
				this.icon = Image.createImage("/x1/kt.png");
			} catch (Exception ex) {
			}
			this.listView = new List("Danh sách pk", Choice.IMPLICIT);
			for (int i = 0; i < names.size(); i++) {
				str = (String) names.elementAt(i);
				this.listView.append(str, this.icon);
			}
			this.listView.addCommand(this.save);
			this.listView.addCommand(this.add);
			this.listView.addCommand(this.del);
			this.listView.setCommandListener(this);
			Display.getDisplay(GameMidlet.instance).setCurrent(this.listView);
		} else {
			this.emptyForm = new Form("Danh sách pk");
			this.emptyForm.append("[tool] Hãy thêm đối tượng cần pk ");
			this.emptyForm.addCommand(this.save);
			this.emptyForm.addCommand(this.add);
			this.emptyForm.setCommandListener(this);
			Display.getDisplay(GameMidlet.instance).setCurrent(this.emptyForm);
		}
	}

	public void commandAction(Command command, Displayable displayable) {
		String temp = null, item = null, str = null;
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
		// Only the first entry equal to the selected text is removed, so one duplicate stays. The
		// early return skips the remaining command checks.
		if (command == this.del) {
			int i = this.listView.getSelectedIndex();
			if (i < 0) return;
			temp = this.listView.getString(i);
			this.listView.delete(i);
			for (int j = 0; j < names.size(); j++) {
				item = (String) names.elementAt(j);
				if (temp.equals(item)) {
					names.removeElementAt(j);
					break;
				}
			}
			return;
		}
		if (command == this.cancel) {
			this.update();
		}
		// Empty input is dropped, but a duplicate is accepted. The list is only persisted when
		// Xong is chosen.
		if (command == this.ok) {
			str = this.nameField.getString();
			if (!str.equals("")) {
				names.addElement(str);
			}
			this.update();
		}
	}

	/**
	 * Deleting the store first means an empty list leaves no record at all, which loadList later
	 * reads as the "null" default. Format is each name followed by "-", so ["a", "b"] is stored as
	 * "a-b-". A name that itself contains "-" comes back as several entries.
	 */
	public boolean saveList() {
		StringBuffer temp = null;
		String str = null;
		ReviveList.deleteStore("dogList");
		if (names.size() > 0) {
			temp = new StringBuffer();
			for (int i = 0; i < names.size(); i++) {
				str = (String) names.elementAt(i);
				temp.append(str + "-");
			}
			return save(1, temp.toString());
		}
		return true;
	}

	/**
	 * Appends to the existing static names without clearing them. The default "null" comes back
	 * when the store has no record 1 or cannot be read, and then nothing is added.
	 */
	public final void loadList() {
		String[] strArray = null;
		String temp = null;
		temp = load(1, "null");
		if (!temp.equals("null")) {
			strArray = ReviveList.split(temp, "-");
			for (int i = 0; i < strArray.length; i++) {
				names.addElement(strArray[i]);
			}
		}
	}

	public static boolean save(int recordId, String value) {
		byte[] data = null;
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore("dogList", true);
			int count = store.getNumRecords();
			// pad with empty records until the target id exists
			if (count < recordId) {
				data = new byte[0];
				for (int i = 0; i < recordId - count; i++) {
					store.addRecord(data, 0, 0);
				}
			}
			data = value.getBytes("UTF-8");
			store.setRecord(recordId, data, 0, data.length);
			data = null;
			return true;
		} catch (Exception ex) {
			System.out.println(ex.toString());
			return false;
		} finally {
			try { store.closeRecordStore(); } catch (Exception ex) { }
		}
	}

	public static String load(int recordId, String defaultValue) {
		byte[] data = null;
		RecordStore store = null;
		String value = null;
		try {
			store = RecordStore.openRecordStore("dogList", true);
			data = store.getRecord(recordId);
			value = new String(data, "UTF-8");
			return value;
		} catch (Exception ex) {
			return defaultValue;
		} finally {
			try { store.closeRecordStore(); } catch (Exception ex) { }
		}
	}

	/**
	 * Leaves names null, so cinitclone must run again before any list method is used.
	 */
	public static void clears() {
		names = null;
	}
}
