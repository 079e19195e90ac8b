package game;

import javax.microedition.lcdui.Graphics;

public final class ActionHandler extends Sprite implements Updatable {
    public static ActionHandler instance;

    public Buffer inventory;

    private int timerA;
    private int timerB;
    private int timerC;
    private int timerD;
    private int timerE;
    private int timerF;
    private int timerG;

    static { Static.regClass(29); cinitclone(); }
    public static void cinitclone() {}

    public ActionHandler() {
        inventory = new Buffer();
    }

    public final void onEvent(int eventType, Object data) {
        switch (eventType) {
            case 1: {
                NetClient nc = NetClient.getInstance();
                nc.login("", "", "", "", "", "", "");
                game.main.canvas.loggedIn = false;
                GameWorld p = GameWorld.getInstance();
                p.clear();
                break;
            }
        }
    }

    public final void onTick(int dt) {}
    public final void onShow() {}
    public final void onHide() {}
    public final void paint(Graphics g) {}
    public final void onReset() {}

    public static void clears() { instance = null; }
}
