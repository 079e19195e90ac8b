package f;

import f.main.GameMidlet;
import f.main.MainUi;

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

public final class vth4 implements CommandListener {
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
	public vth4() {
		this.loadPkList();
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
			boolean saved = this.savePkList();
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
	public boolean savePkList() {
		StringBuffer joinedNames = null;
		String tempPkName = null;
		vth4.deleteStore("dogList");
		if (dsF.size() > 0) {
			joinedNames = new StringBuffer();
			for (int i = 0; i < dsF.size(); ++i) {
				tempPkName = (String) dsF.elementAt(i);
				joinedNames.append(String.valueOf(tempPkName)).append("-");
			}
			return vth4.save(1, joinedNames.toString());
		}
		return true;
	}
	public static void add(String pName) {
		StringBuffer pkList = null;
		String pkName = null;
		if (dsF.size() > 0) {
			for (int i = 0; i < dsF.size(); ++i) {
				pkName = (String) dsF.elementAt(i);
				if (!pkName.equals(pName)) continue;
				MainUi.showMessage(new StringBuffer("Nhân vật ").append(pName).append(" đã có trong danh sách.").toString());
				return;
			}
		}
		dsF.addElement(pName);
		pkList = new StringBuffer();
		for (int i = 0; i < dsF.size(); ++i) {
			pkName = (String) dsF.elementAt(i);
			pkList.append(String.valueOf(pkName)).append("-");
		}
		vth4.save(1, pkList.toString());
		MainUi.showMessage(new StringBuffer("Đã thêm ").append(pName).append(" vào danh sách pk.").toString());
	}
	public final void loadPkList() {
		String[] dogNames = null;
		String dogText = null;
		dogText = vth4.load(1, "null");
		if (!dogText.equals("null")) {
			dogNames = vth4.splitString(dogText, "-");
			for (int i = 0; i < dogNames.length; ++i) {
				dsF.addElement(dogNames[i]);
			}
		}
	}
	public static String[] splitString(String input, String delimiter) {
		Vector vector = null;
		String[] sArray = null;
		vector = new Vector();
		if (!input.endsWith(delimiter)) {
			input = new StringBuffer(String.valueOf(input)).append(delimiter).toString();
		}
		int start = 0;
		int pos = input.indexOf(delimiter);
		while (pos != -1) {
			vector.addElement(input.substring(start, pos));
			start = pos + delimiter.length();
			pos = input.indexOf(delimiter, start);
		}
		sArray = new String[vector.size()];
		vector.copyInto(sArray);
		return sArray;
	}
	public static void deleteStore(String name) {
		try {
			RecordStore.deleteRecordStore(name);
		}
		catch (RecordStoreException exception) {
			System.out.println(exception.toString());
		}
	}
	public static boolean save(int recordID, String content) {
		byte[] bytes = null;
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore("dogList", true);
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
			store = RecordStore.openRecordStore("dogList", true);
			try { bytes = store.getRecord(recordID); } finally { store.closeRecordStore(); }
			content = new String(bytes, "UTF-8");
		}
		catch (Exception exception) {
			return defaultValue;
		}
		return content;
	}
	
	public static void clears() {
		dsF = null;
	}
	
	public static void cinitclone() {
		dsF = new Vector();
	}
	static {
		Static.regClass(51);
		vth4.cinitclone();
	}
	
}
