package c;

public class vth1 {

    static {
        Static.regClass(47);
    }

    public static void Sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (Exception e) {
        }
    }
}
