package app.game;

import javax.microedition.lcdui.Graphics;

public final class AutoStopTask extends Screen implements Listener {
    public static AutoStopTask instance;

    private int x;
    private int y;
    private int width;
    private int height;
    private int scroll;
    private int selected;
    private int count;
    public Menu menu = new Menu();

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone(){
    }

    public final void onEnter() {
    }

    public final void onUpdate() {
    }

    public final void draw(Graphics g) {
    }

    public final void onTick(int tick) {
    }

    public final void onEvent(int id, Object data) {
        switch (id) {
            case 1:
                BattleController.getInstance().sendTexts("", "", "", "", "", "", "");
                app.game.main.canvas.autoEnabled = false;
                GameData.getInstance().clearAuto();
                break;
        }
    }

    public final void onExit() {
    }

    public static void clears() {
        instance = null;
    }
}
