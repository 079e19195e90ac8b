package f;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public class vth1 extends Thread{
	
	public int b55;
	public int b65;
	public static String[] lines;
	public static byte flag_total;
	public Vector data;
	public int b76;
	public static PlayerGroup pool_total;
	public int b45;
	public int counter;
	public final String charset_total = new String(new char[]{'U', 'T', 'F', '-', '8'});
	public static boolean dd;
	public static byte mode_total;
	public static String str;
	public Vector index;
	public static boolean ready_total;
	private static vth1 instance;
	
	public void parseBossLine(String line){
		String prefix = new String(new char[]{'T', 'h', 'ầ', 'n', ' ', 't', 'h', 'ú'});
		if(line.startsWith(prefix)){
			BotController.tbboss = line;
			b45 = line.indexOf(",");
			b55 = line.indexOf(",", b45 + 1);
			b65 = line.indexOf(",", b55 + 1);
			b76 = line.indexOf(",", b65 + 1);
			if (b65 < 0 || b76 < 0) return;
			for (int i = 1; i < 159; i++) {
				if(line.substring(0, b45).endsWith(GameData.mapNames[i])) {
					BotController.mapboss = i;
					BotController.iboss = 1;
				}
			}
			for (int i = 1; i < 159; i++) {
				if(line.substring(0, b55).endsWith(GameData.mapNames[i])) {
					BotController.mapboss55 = i;
					BotController.iboss = 1;
				}
			}
			for (int i = 1; i < 159; i++) {
				if(line.substring(0, b76).endsWith(GameData.mapNames[i])) {
					BotController.mapboss76 = i;
					BotController.iboss = 1;
				}
			}
			for (int i = 1; i < 159; i++) {
				if(line.substring(0, b65).endsWith(GameData.mapNames[i])) {
					BotController.mapboss65 = i;
					BotController.iboss = 1;
				}
			}
			BotController.ibos = 1;
		}
	}
	
	public void parseBossLineAll(String line){
		String prefix = new String(new char[]{'T', 'h', 'ầ', 'n', ' ', 't', 'h', 'ú'});
		if(line.startsWith(prefix)){
			BotController.tbboss = line;
			b45 = line.indexOf(",");
			b55 = line.indexOf(",", b45 + 1);
			b65 = line.indexOf(",", b55 + 1);
			b76 = line.indexOf(",", b65 + 1);
			if (b65 < 0 || b76 < 0) return;
			for (int i = 1; i < 159; i++) {
				if(line.substring(0, b45).endsWith(GameData.mapNames[i])) {
					BotController.mapboss = i;
					BotController.iboss = 1;
				}
				if(line.substring(0, b55).endsWith(GameData.mapNames[i])) {
					BotController.mapboss55 = i;
					BotController.iboss = 1;
				}
				if(line.substring(0, b65).endsWith(GameData.mapNames[i])) {
					BotController.mapboss65 = i;
					BotController.iboss = 1;
				}
				if(line.substring(0, b76).endsWith(GameData.mapNames[i])) {
					BotController.mapboss76 = i;
					BotController.iboss = 1;
				}
			}
			for (int i = 1; i < 159; i++) {
				if(line.substring(0, b55).endsWith(GameData.mapNames[i])) {
					BotController.mapboss55 = i;
					BotController.iboss = 1;
				}
			}
			for (int i = 1; i < 159; i++) {
				if(line.substring(0, b76).endsWith(GameData.mapNames[i])) {
					BotController.mapboss76 = i;
					BotController.iboss = 1;
				}
			}
			for (int i = 1; i < 159; i++) {
				if(line.substring(0, b65).endsWith(GameData.mapNames[i])) {
					BotController.mapboss65 = i;
					BotController.iboss = 1;
				}
			}
			BotController.ibos = 1;
		}
	}
	
	public void run() {
		try {
			load();
			Sleep(10L);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static vth1 vt() {
		if (instance == null) {
			instance = new vth1();
		}
		return instance;
	}
	
	public void load() {
		index = new Vector();
		data = new Vector();
		lines = splitString(readResource(), "\r\n");
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].indexOf("[") != -1) {
				index.addElement(i + "");
				data.addElement(lines[i].substring(lines[i].indexOf("[") + 1, lines[i].indexOf("]")));
			} else {
				data.addElement(lines[i]);
			}
		}
	}
	
	public static String[] splitString(String input, String delimiter) {
		Vector vector = new Vector();
		if (!input.endsWith(delimiter)) {
			input = input + delimiter;
		}
		int lastIndex = 0;
		int index = input.indexOf(delimiter);
		while (index != -1) {
			vector.addElement(input.substring(lastIndex, index));
			lastIndex = index + delimiter.length();
			index = input.indexOf(delimiter, lastIndex);
		}
		String[] arrstring = new String[vector.size()];
		vector.copyInto(arrstring);
		return arrstring;
	}
	
	public static void Sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (Exception e) {
		}
	}
	
	public static GroundItem[] groundItems() {
		return Player.getInstance().groundItems;
	}
	
	public String readResource() {
		try {
			InputStream is = getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'v', 't', 'h', '.', 't', 'x', 't'}));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = is.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			is.close();
			return new String(out.toByteArray(), "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}
	
	public String readhd() {
		try {
			InputStream is = getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'v', 't', 'h', '.', 't', 'x', 't'}));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = is.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			is.close();
			return new String(out.toByteArray(), "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
	
	public static String loadRecord(int id) {
		String text = "";
		try {
			RecordStore rs = RecordStore.openRecordStore("Ninja_DataBase", true);
			byte[] bytes = rs.getRecord(id);
			text = new String(bytes, "UTF-8");
		} catch (Exception e) {
		}
		return text;
	}
	
	public static void clears() {
		instance = null;
		dd = false;
		pool_total = null;
		ready_total = false;
		mode_total = (byte) 0;
		lines = null;
		flag_total = (byte) 0;
		str = null;
	}
	
	public static void cinitclone() {
		dd = true;
		pool_total = new PlayerGroup();
		ready_total = false;
		mode_total = (byte) 0;
		str = new String(new char[] { '[', 'v', 't', 'h', ']' });
	}
	static {
		Static.regClass(47);
		cinitclone();
	}
	
}
