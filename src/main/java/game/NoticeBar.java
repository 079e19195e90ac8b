package game;

import javax.microedition.lcdui.Graphics;

public final class NoticeBar {
    // cinitclone() sets: pending = new ItemList(); state = 5; minX = 2; height = 15;
    private static ItemList pending;
    private static Message current;
    private static int state;     // 5 = idle
    private static int stateTime;
    private static int scrollX;
    private static int textWidth;
    private static int minX;
    public static int height;

    static { Static.regClass(23); cinitclone(); }
    public static void cinitclone() { pending = new ItemList(); state = 5; minX = 2; height = 15; }

    // ---- draw ----
    public static void draw(Graphics g) {
        int yOff = game.main.canvas.hasTopBar ? 16 : 0;
        int w = game.main.canvas.width;
        if (current != null) {
            g.setClip(0, 0, game.main.canvas.width, game.main.canvas.height);
            if (!game.main.canvas.lowGraphics) {
                PanelPainter.draw(-6, yOff - 4, w + 10, height + 8, g);
            } else {
                g.setColor(0);
                g.fillRect(0, yOff, w, height);
            }
            g.setClip(0, yOff, w, height + 5);
            current.font.drawString(g, current.text, scrollX, yOff + 5, 0);
        }
    }

    // ---- tick: advance the scroll state machine ----
    //   0 scroll-in  2 hold  3 scroll-out  4 pause  5 advance-to-next
    public static void tick() {
        if (game.main.canvas.lowGraphics) height = 20;
        if (state == 0) {                          // scroll in (ease toward minX)
            scrollX += (minX - scrollX) / 3;
            if (scrollX - minX < 3) { scrollX = minX + 2; state = 2; stateTime = 0; }
        } else if (state == 2) {                   // hold
            stateTime++;
            if (stateTime > current.duration) { state = 3; stateTime = 0; }
        } else if (state == 3) {                   // scroll out
            if (scrollX + textWidth < minX + game.main.canvas.width - 160) scrollX -= 6;
            else                                scrollX -= 2;
            if (scrollX + textWidth < minX) { state = 4; stateTime = 0; }
        } else if (state == 4) {                   // pause
            stateTime++;
            if (stateTime > 10) { state = 5; stateTime = 0; }
        } else if (state == 5) {                   // idle: pop next message
            if (pending.size() > 0) {
                Message next = (Message) pending.firstElement();
                pending.removeElementAt(0);
                if (current != null && next.text.equals(current.text)) return;
                current = next;
                textWidth = next.font.stringWidth(current.text);
                stateTime = 0; state = 0;
                scrollX = game.main.canvas.width;       // start off-screen right
            } else {
                current = null;
                if (game.main.canvas.lowGraphics) height = 0;
            }
        }
    }

    // ---- enqueue: merge duplicates, else append (drops the oldest past 10) ----
    public static void enqueue(String text, int kind, Listener font) {
        String orig = text;
        boolean dup = false;

        // Current msg dedupe
        if (current != null && current.text != null && text.equals(current.text)) {
            dup = true;
        }
        // Pending dedupe
        else if (pending.size() > 0 && text.equals(((Message)pending.lastElement()).text)) {
            dup = true;
        }
        // Merge logic (chỉ khi text đủ dài)
        else if (text.length() >= 8) {

            // Merge vào current nếu đang scroll/hold
            if (current != null && current.text != null && state < 3 && current.text.length() >= 8) {
                String pre = text.substring(0, 8);
                String curPre = current.text.substring(0, 8);
                if (pre.equals(curPre)) {
                    int diff = 7;
                    while (diff < orig.length() && diff < current.text.length() &&
                           orig.charAt(diff) == current.text.charAt(diff)) diff++;
                    String append = orig.substring(diff, orig.length());
                    current.text = new StringBuffer(String.valueOf(current.text)).append(", ").append(append).toString();
                    textWidth = current.font.stringWidth(current.text);
                    state = 2; // reset to hold
                    stateTime = 0;
                    dup = true;
                }
            }
            // Merge vào pending nếu không merge current được
            if (!dup && pending.size() > 0) {
                String last = ((Message)pending.lastElement()).text;
                if (last.length() >= 8) {
                    String pre = text.substring(0, 8);
                    String lastPre = last.substring(0, 8);
                    if (pre.equals(lastPre)) {
                        int diff = 7;
                        while (diff < orig.length() && diff < last.length() &&
                               orig.charAt(diff) == last.charAt(diff)) diff++;
                        String append = orig.substring(diff, orig.length());
                        ((Message)pending.lastElement()).text = new StringBuffer(String.valueOf(last)).append(", ").append(append).toString();
                        dup = true;
                    }
                }
            }
        }

        if (!dup) {
            if (game.main.canvas.width == 128) minX = 1;
            if (pending.size() > 10) pending.removeElementAt(0);
            pending.addElement(new Message(text, font, kind));
        }

        // also pass the text on to vth1.vt()
        vth1.vt().addMessage(text);
    }


    /** Resets all static state. */
    public static void clears() {
        pending = null; current = null;
        state = 0; stateTime = 0; scrollX = 0; textWidth = 0; minX = 0; height = 0;
    }
}
