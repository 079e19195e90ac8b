package app.game2;

import javax.microedition.lcdui.Graphics;

public final class MainMenuScreen
extends Screen
implements EventListener {
    public static MainMenuScreen instance;
    public ActionQueue queue = new ActionQueue();
    private int counterA;
    private int counterB;
    private int counterC;
    private int counterD;
    private int counterE;
    private int counterF;
    private int counterG;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public final void onShow() {
    }

    public final void onKeyPressed(int keyCode) {
    }

    public final void onTick() {
    }

    public final void paint(Graphics g) {
    }

    public final void onHide() {
    }

    public final void onEvent(int type, Object data) {
        switch (type) {
            case 1: {
                ServerLink.get().connect("", "", "", "", "", "", "");
                app.game2.main.mapView.paused = false;
                GameRegistry.instance().reset();
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
