package app.game2;

public class vth1 {

	private static vth1 instance;

	public int b45 = 0;
	public int b55 = 0;
	public int b65 = 0;
	public int b76 = 0;

	// registers the class
	static {
		Static.regClass(47);
	}

	public static vth1 vt() {
		if (instance == null) {
			instance = new vth1();
		}
		return instance;
	}

	/** reads a boss notice from the server: the maps the bosses appear on */
	public void parseBoss(String s) {
		String prefix = new String(new char[] { 'T', 'h', 'ầ', 'n', ' ', 't', 'h', 'ú' });
		if (s.startsWith(prefix)) {
			b45 = s.indexOf(",");
			b55 = s.indexOf(",", b45 + 1);
			b65 = s.indexOf(",", b55 + 1);
			b76 = s.indexOf(",", b65 + 1);
			for (int i = 1; i < 159; i++) {
				if (s.substring(0, b65).endsWith(Cell.mapNames[i])) {
					GameState.mapboss65 = i;
					GameState.iboss = 1;
				}
				if (s.substring(0, b76).endsWith(Cell.mapNames[i])) {
					GameState.mapboss76 = i;
					GameState.iboss = 1;
				}
			}
			GameState.ibos = 1;
		}
	}

	public static void Sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (Exception e) {
		}
	}
}
