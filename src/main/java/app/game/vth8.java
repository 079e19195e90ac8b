package app.game;

import app.game.main.GameMidlet;
import app.game.main.MainScreen;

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

public final class vth8 implements CommandListener
{

	public static Vector dsF;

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

	static
	{
		Static.regClass(53);
		cinitclone();
	}

	public static void cinitclone()
	{
		dsF = new Vector();
	}

	public vth8()
	{
		loadList();
		save = new Command("Xong",Command.EXIT,1);
		add = new Command("Thêm",Command.SCREEN,1);
		del = new Command("Xóa",Command.SCREEN,2);
		ok = new Command("OK",Command.OK,1);
		cancel = new Command("Hủy",Command.EXIT,1);
	}

	public final void add()
	{
		addForm = new Form("Thêm nick cần hồi sinh (chỉ 1 ig)");
		addForm.append(tname = new TextField("Tên:",null,5000,
					TextField.ANY));
		addForm.addCommand(ok);
		addForm.addCommand(cancel);
		addForm.setCommandListener(this);
		Display.getDisplay(GameMidlet.midlet).setCurrent(addForm);
	}

	public final void update()
	{
		String s = null;
		if (dsF.size() > 0)
		{
			// tạo 1 list chứa các tên
			try
			{
				img = Image.createImage("/x1/kt.png");
			}
			catch (Exception nulled)
			{
			}
			listView = new List("Ig hồi sinh",List.IMPLICIT);
			for (int i = 0; i < dsF.size(); i++)
			{
				s = (String)dsF.elementAt(i);
				listView.append(s,img);
			}
			listView.addCommand(save);
			listView.addCommand(add);
			listView.addCommand(del);
			listView.setCommandListener(this);
			Display.getDisplay(GameMidlet.midlet).setCurrent(listView);
			return;
		}
		emptyForm = new Form("Danh sách pk");
		emptyForm.append("[mod] Hãy thêm đối tượng cần hồi sinh ");
		emptyForm.addCommand(save);
		emptyForm.addCommand(add);
		emptyForm.setCommandListener(this);
		Display.getDisplay(GameMidlet.midlet).setCurrent(emptyForm);
	}

	// ham xu ly su kien
	public void commandAction(Command c,Displayable d)
	{
		String s = null;
		String selected = null;
		String na = null;
		if (c == save)
		{
			boolean saved = saveList();
			Display.getDisplay(GameMidlet.midlet).setCurrent(
				MainScreen.screen);
			if (saved) MainScreen.showMessage("Đã lưu thành công!");
		}
		if (c == add)
		{ // mo man hinh add
			add();
		}
		if (c == del)
		{ // lay lenh xoa trong list
			int i = listView.getSelectedIndex();
			// Lay vi tri cua doi tuong
			if (i < 0) return;
			selected = listView.getString(i);
			// Lay chuoi trong phan tu vua chon
			listView.delete(i);// xoa luon doi tuong
			for (int j = 0; j < dsF.size(); j++)
			{
				s = (String)dsF.elementAt(j);
				if (selected.equals(s))
				{
					dsF.removeElementAt(j);
					return;
				}
			}
			return;
		}
		if (c == cancel)
		{
			update();
		}
		if (c == ok)
		{
			na = tname.getString(); // lay ten nhan vat
			if (na.equals("")) ;
			else dsF.addElement(na);
			update();
		}
	}

	public boolean saveList()
	{
		StringBuffer buff = null;
		String s = null;
		deleteStore("hsList");
		if (dsF.size() > 0)
		{
			buff = new StringBuffer();
			for (int i = 0; i < dsF.size(); i++)
			{
				s = (String)dsF.elementAt(i);
				buff.append("" + s + "-");
			}
			return save(1,buff.toString());
		}
		return true;
	}

	public static void add(String s)
	{
		StringBuffer buff = null;
		String s2 = null;
		String tmp = null;
		if (dsF.size() > 0)
		{
			for (int i = 0; i < dsF.size(); i++)
			{
				s2 = (String)dsF.elementAt(i);
				if (s2.equals(s))
				{
					MainScreen.showMessage("Nhân vật " + s
							+ " đã có trong danh sách.");
					return;
				}
			}
		}
		dsF.addElement(s);
		buff = new StringBuffer();
		for (int i = 0; i < dsF.size(); i++)
		{
			tmp = (String)dsF.elementAt(i);
			buff.append("" + tmp + "-");
		}
		save(1,buff.toString());
		MainScreen.showMessage("Đã thêm " + s
				+ " vào danh sách hồi sinh.");
	}

	public final void loadList()
	{
		String[] s = null;
		String tmp = null;
		tmp = load(1,"null");
		if (tmp.equals("null")) {}
		else
		{
			s = splitString(tmp,"-");
			for (int j = 0; j < s.length; j++)
			{
				dsF.addElement(s[j]);
			}
			return;
		}
	}

	public static String[] splitString(String name2,String c)
	{
		Vector vec = null;
		String separator = null;
		String[] names = null;
		vec = new Vector();
		separator = c;
		if (!name2.endsWith(c)) name2 = name2 + c;
		int offset = 0;
		int position = name2.indexOf(c);
		while (position != -1)
		{
			vec.addElement(name2.substring(offset,position));
			offset = position + separator.length();
			position = name2.indexOf(separator,offset);
		}
		names = new String[vec.size()];
		vec.copyInto(names);
		return names;
	}

	public static void deleteStore(String s)
	{
		try
		{
			RecordStore.deleteRecordStore(s);
		}
		catch (RecordStoreException e)
		{
			System.out.println(e.toString());
		}
	}

	public static boolean save(int recordId,String _data)
	{
		byte[] data = null;
		RecordStore dataStore = null;
		int numRecords = 0;
		try
		{
			dataStore = RecordStore.openRecordStore("hsList",true);
			try
			{
				numRecords = dataStore.getNumRecords();
				if (numRecords < recordId)
				{
					data = new byte[0];
					for (int i = 0; i < recordId - numRecords; i++)
						dataStore.addRecord(data,0,data.length);
				}
				data = _data.getBytes("UTF-8");
				// make data rmstore
				dataStore.setRecord(recordId,data,0,data.length);
			}
			finally { dataStore.closeRecordStore(); }
			data = null;
		}
		catch (Exception e)
		{
			System.out.println(e.toString());
			return false;
		}
		return true;
	}

	public static String load(int recordId,String _default)
	{
		byte[] data = null;
		RecordStore dataStore = null;
		String r = null;
		try
		{
			dataStore = RecordStore.openRecordStore("hsList",true);
			try { data = dataStore.getRecord(recordId); } finally { dataStore.closeRecordStore(); }
			r = new String(data,"UTF-8");
		}
		catch (Exception e)
		{
			return _default;
		}
		return r;
	}

	public static void clears()
	{
		dsF = null;
	}

}
