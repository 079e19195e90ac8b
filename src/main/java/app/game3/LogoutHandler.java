package app.game3;

import javax.microedition.lcdui.Graphics;
import app.game3.main.MainMenu;

/**
 * Màn hình nhận lệnh; lệnh 1 xoá dữ liệu và làm mới giao diện.
 */
public final class LogoutHandler extends BaseScreen implements Screen {
    public static LogoutHandler instance;

    private int frame;
    private int mode;
    private int index;
    private int offsetX;
    private int offsetY;
    private int count;
    private int timer;

    public MenuState menu = new MenuState();

    static {
        // Registers class id 29 before the static state is set up.
        Static.regClass(29);
        cinitclone();
    }

    /**
     * These lifecycle hooks are empty: this screen draws nothing and acts only through
     * handleCommand.
     */
    public final void onEnter() {}

    public final void update() {}

    public final void onTick(int tick) {}

    public final void paint(Graphics g) {}

    public final void onExit() {}

    /**
     * Only command 1 has an effect; arg is ignored and every other index does nothing.
     */
    public final void handleCommand(int idx, Object arg) {
        switch (idx) {
            case 1:
                // Xoá dữ liệu và làm mới giao diện
                GameService.getInstance().clearFields("", "", "", "", "", "", "");
                MainMenu.loginFlag = false;
                GameScreen.refresh();
                break;
            default:
                break;
        }
    }

    public static void cinitclone() {
        // Không làm gì
    }

    public static void clears() {
        instance = null;
    }
}
