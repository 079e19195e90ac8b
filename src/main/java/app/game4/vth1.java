package app.game4;

/**
 * The boss notice reader: the banner hands it each notice, and a boss notice gives the maps the
 * bosses appear on; also the bot's sleep and message prefix
 *
 */
public class vth1 {

	public static String str;
	private static vth1 instance;
	public int b45;
	public int b55;
	public int b65;
	public int b76;

	public static vth1 vt() {
		if (instance == null) {
			instance = new vth1();
		}
		return instance;
	}

	public void parseBossLine(String line) {
		String prefix = new String(new char[]{'T', 'h', 'ầ', 'n', ' ', 't', 'h', 'ú'});
		if (line.startsWith(prefix)) {
			BotController.tbboss = line;
			b45 = line.indexOf(",");
			b55 = line.indexOf(",", b45 + 1);
			b65 = line.indexOf(",", b55 + 1);
			b76 = line.indexOf(",", b65 + 1);
			for (int i = 1; i < 159; i++) {
				if (line.substring(0, b45).endsWith(GameData.mapNames[i])) {
					BotController.mapboss = i;
					BotController.iboss = 1;
				}
				if (line.substring(0, b55).endsWith(GameData.mapNames[i])) {
					BotController.mapboss55 = i;
					BotController.iboss = 1;
				}
				if (line.substring(0, b65).endsWith(GameData.mapNames[i])) {
					BotController.mapboss65 = i;
					BotController.iboss = 1;
				}
				if (line.substring(0, b76).endsWith(GameData.mapNames[i])) {
					BotController.mapboss76 = i;
					BotController.iboss = 1;
				}
			}
			BotController.ibos = 1;
		}
	}

	public static void Sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (Exception e) {
		}
	}

	public static void clears() {
		instance = null;
		str = null;
	}

	public static void cinitclone() {
		str = new String(new char[] { '[', 'v', 't', 'h', ']' });
	}

	static {
		Static.regClass(47);
		cinitclone();
	}
}
