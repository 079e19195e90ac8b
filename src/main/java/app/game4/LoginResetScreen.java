/*
 * A Screen whose update, input, paint and show methods do nothing. Only command 1 in onAction
 * acts: it sends a login of seven empty strings through Dispatcher, turns off MainUi.autoLogin and
 * shows the game screen. The class registers itself with id 29, and clears only nulls the static
 * instance, which this class never assigns.
 */
package app.game4;

import app.game4.main.MainUi;

import javax.microedition.lcdui.Graphics;

public final class LoginResetScreen extends Screen implements ActionHandler {

    public static LoginResetScreen instance;
    private int tickCount;
    private int scrollOffset;
    private int cursorX, cursorY;
    private int selectedIndex;
    private int itemCount;
    private int pageIndex;
    public ScreenData screenState;

    public LoginResetScreen() {
        // Each instance gets its own ScreenData.
        screenState = new ScreenData();
    }

    public final void update() {
    }

    public final void keyPressed(int keyCode) {
    }

    public final void handleInput() {
    }

    public final void paint(Graphics graphics) {
    }

    public final void show() {
    }

    public final void onAction(int command, Object data) {
        switch (command) {
            case 1:
                Dispatcher.getInstance().sendLogin("", "", "", "", "", "", "");
                MainUi.autoLogin = false;
                ObjectList.gameScreen().show();
                return;
            default:
                return;
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }

    static {
        Static.regClass(29);
        LoginResetScreen.cinitclone();
    }
}
