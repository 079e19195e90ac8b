package game2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public class vth1 extends Thread {
    private static vth1 instance;
    static boolean running;
    static ObjectList cache;
    static boolean loaded;

    public static vth1 vt() {
        if (instance == null) {
            instance = new vth1();
        }
        return instance;
    }

    public int value = 0;
    public int b45 = 0;
    public int b55 = 0;
    public int b65 = 0;
    public int b76 = 0;
    public static byte flag;

    public final String encoding = new String(new char[] {'U', 'T', 'F', '-', '8' });

    public Vector data;
    public Vector index;

    public static String[] lines;

    public static byte mode;
    public static String str;

    public void parseBossMap(String s) {
        String prefix = new String(new char[] { 'T', 'h', 'ầ', 'n', ' ', 't', 'h', 'ú' });
        if (s.startsWith(prefix)) {
            AutoBot.tbboss = s;
            b45 = s.indexOf(",");
            b55 = s.indexOf(",", b45 + 1);
            b65 = s.indexOf(",", b55 + 1);
            b76 = s.indexOf(",", b65 + 1);
            for (int i = 1; i < 159; i++) {
                if (s.substring(0, b45).endsWith(MapPos.mapNames[i])) {
                    AutoBot.mapboss = i;
                    AutoBot.iboss = 1;
                }
            }
            for (int i = 1; i < 159; i++) {
                if (s.substring(0, b55).endsWith(MapPos.mapNames[i])) {
                    AutoBot.mapboss55 = i;
                    AutoBot.iboss = 1;
                }
            }
            for (int i = 1; i < 159; i++) {
                if (s.substring(0, b76).endsWith(MapPos.mapNames[i])) {
                    AutoBot.mapboss76 = i;
                    AutoBot.iboss = 1;
                }
            }
            for (int i = 1; i < 159; i++) {
                if (s.substring(0, b65).endsWith(MapPos.mapNames[i])) {
                    AutoBot.mapboss65 = i;
                    AutoBot.iboss = 1;
                }
            }
            AutoBot.ibos = 1;
        }
    }

    public void parseBossMapAll(String s) {
        String prefix = new String(new char[] { 'T', 'h', 'ầ', 'n', ' ', 't', 'h', 'ú' });
        if (s.startsWith(prefix)) {
            AutoBot.tbboss = s;
            b45 = s.indexOf(",");
            b55 = s.indexOf(",", b45 + 1);
            b65 = s.indexOf(",", b55 + 1);
            b76 = s.indexOf(",", b65 + 1);
            for (int i = 1; i < 159; i++) {
                if (s.substring(0, b45).endsWith(MapPos.mapNames[i])) {
                    AutoBot.mapboss = i;
                    AutoBot.iboss = 1;
                }
                if (s.substring(0, b55).endsWith(MapPos.mapNames[i])) {
                    AutoBot.mapboss55 = i;
                    AutoBot.iboss = 1;
                }
                if (s.substring(0, b65).endsWith(MapPos.mapNames[i])) {
                    AutoBot.mapboss65 = i;
                    AutoBot.iboss = 1;
                }
                if (s.substring(0, b76).endsWith(MapPos.mapNames[i])) {
                    AutoBot.mapboss76 = i;
                    AutoBot.iboss = 1;
                }
            }
            for (int i = 1; i < 159; i++) {
                if (s.substring(0, b55).endsWith(MapPos.mapNames[i])) {
                    AutoBot.mapboss55 = i;
                    AutoBot.iboss = 1;
                }
            }
            for (int i = 1; i < 159; i++) {
                if (s.substring(0, b76).endsWith(MapPos.mapNames[i])) {
                    AutoBot.mapboss76 = i;
                    AutoBot.iboss = 1;
                }
            }
            for (int i = 1; i < 159; i++) {
                if (s.substring(0, b65).endsWith(MapPos.mapNames[i])) {
                    AutoBot.mapboss65 = i;
                    AutoBot.iboss = 1;
                }
            }
            AutoBot.ibos = 1;
        }
    }

    public void run() {
        try {
            load();
            vth1.Sleep(10L);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void load() {
        index = new Vector();
        data = new Vector();

        String content = readResourceText();
        lines = split(content, "\r\n");

        for (int i = 0; i < lines.length; i++) {
            if (lines[i].indexOf("[") != -1) {
                index.addElement(new StringBuffer().append(i).toString());
                data.addElement(lines[i].substring(lines[i].indexOf("[") + 1, lines[i].indexOf("]")));
            } else {
                data.addElement(lines[i]);
            }
        }
    }

    public static String[] split(String text, String separator) {
        Vector parts = new Vector();
        if (!text.endsWith(separator)) {
            text = new StringBuffer(String.valueOf(text)).append(separator).toString();
        }

        int start = 0;
        int end;
        while ((end = text.indexOf(separator, start)) != -1) {
            parts.addElement(text.substring(start, end));
            start = end + separator.length();
        }

        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    public static void Sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (Exception ex) {}
    }

    public static CharBuff[] getBuffs() {
        CharBuff[] buffs = Player.getInstance().buffs;
        return buffs;
    }

    public String readResourceText() {
        String text = null;

        try {
            String path = new String(new char[] { '/', 'x', '1', '/', 'v', 't', 'h', '.', 't', 'x', 't' });
            InputStream in = getClass().getResourceAsStream(path);

            int size = in.available();
            byte[] bytes = new byte[size];
            in.read(bytes);
            in.close();

            text = new String(bytes, "UTF-8");
        } catch (IOException ex) {
            return null;
        }

        return text;
    }

    public String readhd() {
        String text;

        try {
            String path = new String(new char[] { '/', 'x', '1', '/', 'v', 't', 'h', '.', 't', 'x', 't' });
            InputStream in = getClass().getResourceAsStream(path);
            int size = in.available();
            byte[] bytes = new byte[size];
            in.read(bytes);
            in.close();
            text = new String(bytes, "UTF-8");
        } catch (Exception ex) {
            return null;
        }

        return text;
    }

    public static String readRecordString(int recordId) {
        String result = "";

        try {
            RecordStore rs = RecordStore.openRecordStore("Ninja_DataBase", true);
            byte[] bytes = rs.getRecord(recordId);
            result = new String(bytes, "UTF-8");
        } catch (Exception ex) {

        }

        return result;
    }

    public static void clears() {
        instance = null;
        running = false;
        cache = null;
        loaded = false;
        flag = 0;
        lines = null;
        mode = 0;
        str = null;
    }

    public static void cinitclone() {
        running = true;
        cache = new ObjectList();
        loaded = false;
        flag = 0;
        str = new String(new char[] { '[', 'v', 't', 'h', ']' });
    }

    static {
        Static.regClass(47);
        cinitclone();
    }
}
