package app.game3;

public class vth1 {

    private static vth1 instance;

    public int b45 = 0;
    public int b55 = 0;
    public int b65 = 0;
    public int b76 = 0;
    public static String str;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
        str = new String(new char[] { '[', 'v', 't', 'h', ']' });
    }

    public static vth1 vt() {
        if (instance == null) {
            instance = new vth1();
        }
        return instance;
    }

    /** reads a boss notice from the banner: the maps the bosses appear on */
    public void append(String s) {
        String prefix = new String(new char[] { 'T', 'h', 'ầ', 'n', ' ', 't', 'h', 'ú' });
        if (s.startsWith(prefix)) {
            AutoBot.tbboss = s;
            b45 = s.indexOf(",");
            b55 = s.indexOf(",", b45 + 1);
            b65 = s.indexOf(",", b55 + 1);
            b76 = s.indexOf(",", b65 + 1);
            for (int i = 1; i < GameMap.mapNames.length; i++) {
                if (s.substring(0, b45).endsWith(GameMap.mapNames[i])) {
                    AutoBot.mapboss = i;
                    AutoBot.iboss = 1;
                }
                if (s.substring(0, b55).endsWith(GameMap.mapNames[i])) {
                    AutoBot.mapboss55 = i;
                    AutoBot.iboss = 1;
                }
                if (s.substring(0, b65).endsWith(GameMap.mapNames[i])) {
                    AutoBot.mapboss65 = i;
                    AutoBot.iboss = 1;
                }
                if (s.substring(0, b76).endsWith(GameMap.mapNames[i])) {
                    AutoBot.mapboss76 = i;
                    AutoBot.iboss = 1;
                }
            }
            AutoBot.ibos = 1;
        }
    }

    public static void Sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (Exception e) {
        }
    }
}
