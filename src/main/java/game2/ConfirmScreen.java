package game2;

import javax.microedition.lcdui.Graphics;

public final class ConfirmScreen extends Screen implements ActionHandler {
    public FormData data = new FormData();

    public static ConfirmScreen instance;

    private int slotIndex;
    private int pageIndex;
    private int pendingCount;
    private int lastKey;
    private int selectedRow;
    private int scrollOffset;
    private int flags;

    @Override
    public final void show() {
    }

    @Override
    public final void updateLayout() {
    }

    @Override
    public final void keyPress(int key) {
    }

    @Override
    public final void update() {
    }

    @Override
    public final void paint(Graphics graphics) {
    }
    
    public final void handleEvent(int id, Object arg) {
        switch (id) {
        case 1:
            Service.getInstance().sendForm("", "", "", "", "", "", "");
            game2.main.canvas.waiting = false;
            GameWorld.getInstance().show();
        default:
        }
    }

    public static void clears() {
        instance = null;
    }

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
    }

}
