package app.game;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public class vth1 extends Thread {
    private static vth1 instance;
    static boolean ready;
    static ObjectList pending;
    static boolean loaded;

    public int counter = 0;
    public int b45 = 0;
    public int b55 = 0;
    public int b65 = 0;
    public int b76 = 0;
    public static byte state;
    public final String encoding = new String(new char[] { 'U', 'T', 'F', '-', '8' });
    public Vector data;
    public Vector index;
    public static String[] lines;
    public static byte mode;
    public static String str;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
        ready = true;
        pending = new ObjectList();
        loaded = false;
        state = 0;
        str = new String(new char[] { '[', 'v', 't', 'h', ']' });
    }

    public static vth1 vt() {
        if (vth1.instance == null) {
            vth1.instance = new vth1();
        }
        return vth1.instance;
    }

    public void parseBossA(String s) {
        String prefix = new String(new char[] { 'T', 'h', 'ầ', 'n', ' ', 't', 'h', 'ú' });
        if (s.startsWith(prefix)) {
            Session.tbboss = s;
            b45 = s.indexOf(",");
            b55 = s.indexOf(",", b45 + 1);
            b65 = s.indexOf(",", b55 + 1);
            b76 = s.indexOf(",", b65 + 1);
            if (b45 < 0 || b55 < 0 || b65 < 0 || b76 < 0) {
                return;
            }
            for (int i = 1; i < 159; i++) {
                if (!s.substring(0, b45).endsWith(MapData.mapNames[i])) {
                    continue;
                }
                Session.mapboss = i;
                Session.iboss = 1;
            }
            for (int i = 1; i < 159; i++) {
                if (!s.substring(0, b55).endsWith(MapData.mapNames[i])) {
                    continue;
                }
                Session.mapboss55 = i;
                Session.iboss = 1;
            }
            for (int i = 1; i < 159; i++) {
                if (!s.substring(0, b76).endsWith(MapData.mapNames[i])) {
                    continue;
                }
                Session.mapboss76 = i;
                Session.iboss = 1;
            }
            for (int i = 1; i < 159; i++) {
                if (!s.substring(0, b65).endsWith(MapData.mapNames[i])) {
                    continue;
                }
                Session.mapboss65 = i;
                Session.iboss = 1;
            }
            Session.ibos = 1;
        }
    }

    public void parseBoss(String s) {
        String prefix = new String(new char[] { 'T', 'h', 'ầ', 'n', ' ', 't', 'h', 'ú' });
        if (s.startsWith(prefix)) {
            Session.tbboss = s;
            b45 = s.indexOf(",");
            b55 = s.indexOf(",", b45 + 1);
            b65 = s.indexOf(",", b55 + 1);
            b76 = s.indexOf(",", b65 + 1);
            if (b45 < 0 || b55 < 0 || b65 < 0 || b76 < 0) {
                return;
            }
            for (int i = 1; i < 159; i++) {
                if (s.substring(0, b45).endsWith(MapData.mapNames[i])) {
                    Session.mapboss = i;
                    Session.iboss = 1;
                }
                if (s.substring(0, b55).endsWith(MapData.mapNames[i])) {
                    Session.mapboss55 = i;
                    Session.iboss = 1;
                }
                if (s.substring(0, b65).endsWith(MapData.mapNames[i])) {
                    Session.mapboss65 = i;
                    Session.iboss = 1;
                }
                if (s.substring(0, b76).endsWith(MapData.mapNames[i])) {
                    Session.mapboss76 = i;
                    Session.iboss = 1;
                }
            }
            for (int i = 1; i < 159; i++) {
                if (s.substring(0, b55).endsWith(MapData.mapNames[i]))
                {
                    Session.mapboss55 = i;
                    Session.iboss = 1;
                }
            }
            for (int i = 1; i < 159; i++) {
                if (s.substring(0, b76).endsWith(MapData.mapNames[i]))
                {
                    Session.mapboss76 = i;
                    Session.iboss = 1;
                }
            }
            for (int i = 1; i < 159; i++) {
                if (s.substring(0, b65).endsWith(MapData.mapNames[i]))
                {
                    Session.mapboss65 = i;
                    Session.iboss = 1;
                }
            }
            Session.ibos = 1;
        }
    }

    public void run() {
        try {
            this.load();
            vth1.Sleep(10);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void load() {
        this.index = new Vector();
        this.data = new Vector();
        String s = readText();
        vth1.lines = split(s, "\r\n");
        for (int i = 0; i < vth1.lines.length; i++) {
            if (vth1.lines[i].indexOf("[") != -1) {
                this.index.addElement(new StringBuffer().append(i).toString());
                this.data.addElement(vth1.lines[i].substring(vth1.lines[i].indexOf("[") + 1, vth1.lines[i].indexOf("]")));
            } else {
                this.data.addElement(vth1.lines[i]);
            }
        }
    }

    public static String[] split(String str, String by) {
        Vector vector = new Vector<>();
        if (!str.endsWith(by)) {
            str += by;
        }
        int begin = 0;
        int index;
        while ((index = str.indexOf(by, begin)) != -1) {
            vector.addElement(str.substring(begin, index));
            begin = index + by.length();
        }
        final String[] array = new String[vector.size()];
        vector.copyInto(array);
        return array;
    }

    public static void Sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (Exception ex) {
        }
    }

    public static Item[] equipment() {
        return Character.getMe().equipment;
    }

    public String readText() {
        String result = null;
        try {
            InputStream is = this.getClass().getResourceAsStream(new String(new char[] {
               '/', 'x', '1', '/', 'v', 't', 'h', '.', 't', 'x', 't'
            }));
            byte[] temp = new byte[is.available()];
            is.read(temp);
            is.close();
            result = new String(temp, "UTF-8");
        } catch (final IOException e) {}
        return result;
    }

    public String readhd() {
        String result = null;
        try {
            InputStream is = this.getClass().getResourceAsStream(new String(new char[] {
               '/', 'x', '1', '/', 'v', 't', 'h', '.', 't', 'x', 't'
            }));
            byte[] temp = new byte[is.available()];
            is.read(temp);
            is.close();
            result = new String(temp, "UTF-8");
        } catch (final Exception e) {}
        return result;
    }

    public static String loadRecord(int id) {
        String result = "";
        try {
            final RecordStore r = RecordStore.openRecordStore("Ninja_DataBase", true);
            final byte[] temp;
            try { temp = r.getRecord(id); } finally { r.closeRecordStore(); }
            result = new String(temp, "UTF-8");
        } catch (final Exception e) {}
        return result;
    }

    public static void clears() {
        vth1.instance = null;
        vth1.ready = false;
        vth1.pending = null;
        vth1.loaded = false;
        vth1.state = 0;
        vth1.lines = null;
        vth1.mode = 0;
        vth1.str = null;
    }
}
