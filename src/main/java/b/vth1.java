package b;

public class vth1 {

	// registers the class
	static {
		Static.regClass(47);
	}

	public static void Sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (Exception e) {
		}
	}
}
