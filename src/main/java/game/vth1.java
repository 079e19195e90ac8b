/*
 * Parses the boss notice and publishes the results through GameBot's static fields. addMessage
 * accepts any text that starts with a fixed prefix and finds its first four commas. For each of
 * the four text spans that end at those commas, it stores the index of the map whose name ends
 * that span. Any match sets iboss, and every accepted notice sets ibos. The class also holds a
 * shared Sleep helper and a lazily created single instance.
 */
package game;

// Reads the server's boss notice (the notice bar hands every text on): the maps the bosses appear on.
public class vth1 {

    private static vth1 instance;

    /**
     * b45 to b76 hold comma positions, not map ids; each marks where one boss's map text ends.
     */
    public int b45 = 0;
    public int b55 = 0;
    public int b65 = 0;
    public int b76 = 0;
    public static String str;

    static { Static.regClass(47); cinitclone(); }
    public static void cinitclone() { str = new String(new char[] { '[', 'v', 't', 'h', ']' }); }

    public static vth1 vt() {
        if (instance == null) {
            instance = new vth1();
        }
        return instance;
    }

    public void addMessage(String s) {
        String prefix = new String(new char[] { 'T', 'h', 'ầ', 'n', ' ', 't', 'h', 'ú' });
        if (s.startsWith(prefix)) {
            GameBot.tbboss = s;
            b45 = s.indexOf(",");
            b55 = s.indexOf(",", b45 + 1);
            b65 = s.indexOf(",", b55 + 1);
            b76 = s.indexOf(",", b65 + 1);
            // Starts at 1, so map 0 is never matched. When several names match the same span, the
            // highest index wins.
            for (int i = 1; i < MapManager.mapNames.length; i++) {
                // The notice must hold at least four commas. With fewer, indexOf gives -1 and
                // substring throws.
                if (s.substring(0, b45).endsWith(MapManager.mapNames[i])) {
                    GameBot.mapboss = i;
                    GameBot.iboss = 1;
                }
                if (s.substring(0, b55).endsWith(MapManager.mapNames[i])) {
                    GameBot.mapboss55 = i;
                    GameBot.iboss = 1;
                }
                if (s.substring(0, b65).endsWith(MapManager.mapNames[i])) {
                    GameBot.mapboss65 = i;
                    GameBot.iboss = 1;
                }
                if (s.substring(0, b76).endsWith(MapManager.mapNames[i])) {
                    GameBot.mapboss76 = i;
                    GameBot.iboss = 1;
                }
            }
            // ibos is set for any accepted notice, even one naming no known map, while iboss needs
            // a match.
            GameBot.ibos = 1;
        }
    }

    public static void Sleep(long ms) {
        // Interruption and any other exception are swallowed, so a sleep may end early with no
        // sign.
        try { Thread.sleep(ms); } catch (Exception e) {}
    }

    public static void clears() { instance = null; str = null; }
}
