package app.game;

import javax.microedition.lcdui.Graphics;

public final class MessageBanner {
    private static ObjectList queue;
    private static PendingMessage current;
    private static int state;
    private static int timer;
    private static int bannerX;
    private static int bannerWidth;
    private static int bannerTargetX;
    public static int bannerHeight;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone(){
        queue = new ObjectList();
        state = 5;
        bannerTargetX = 2;
        bannerHeight = 15;
    }
    public static void paint(Graphics g) {
        int y = app.game.main.canvas.hasTopBar ? 16 : 0;
        int w = app.game.main.canvas.width;
        if (current != null) {
            g.setClip(0, 0, app.game.main.canvas.width, app.game.main.canvas.height);
            if (!app.game.main.canvas.simpleMode) {
                TopBar.drawFrame(-6, y - 4, w + 10, bannerHeight + 8, g);
            }else {
                g.setColor(0);
                g.fillRect(0, y, w, bannerHeight );
            }
            g.setClip(0, y, w, bannerHeight + 5);
            current.font.drawString(g, current.text, bannerX, y + 5, 0);
        }
    }

    public static void update() {
        if (app.game.main.canvas.simpleMode) {
            bannerHeight = 20;
        }
		if (state == 0) {
			bannerX += (bannerTargetX - bannerX) / 3;
            if (bannerX - bannerTargetX < 3) {
                bannerX = bannerTargetX + 2;
                state = 2;
                timer = 0;
            }
            return;
        } else if (state == 2) {
            timer++;
            if (timer <= current.duration) {
                return;
            }
            state = 3;
            timer = 0;
        } else if (state == 3) {
            if (bannerX + bannerWidth < bannerTargetX + app.game.main.canvas.width - 160) {
                bannerX -= 6;
            } else {
                bannerX -= 2;
            }
            if (bannerX + bannerWidth < bannerTargetX) {
                state = 4;
                timer = 0;
            }
            return;
        } else if (state == 4) {
            timer++;
            if (timer <= 10) {
                return;
            }
            state = 5;
            timer = 0;
        } else if (state == 5) {
            if (queue.size() > 0) {
                PendingMessage nextMsg = (PendingMessage) queue.firstElement();
                queue.removeElementAt(0);
                if (current == null || !nextMsg.text.equals(current.text)) {
                    current = nextMsg;
                    bannerWidth = nextMsg.font.getWidth(current.text);
                    timer = 0;
                    state = 0;
                    bannerX = app.game.main.canvas.width;
                }
                return;
            }
            current = null;
            if (app.game.main.canvas.simpleMode) {
                bannerHeight = 0;
            }
        }
    }



    public static void enqueue(String text, int msgType, Position font) {
        boolean merged = false;

        if (current != null && current.text != null && text.equals(current.text)) {
            merged = true;
        } else if (queue.size() > 0 && text.equals(((PendingMessage) queue.lastElement()).text)) {
            merged = true;
        } else {
            merged = false;
            // messages sharing their first 8 characters are joined into one
            if (text.length() >= 8) {
                if (current != null && current.text != null && state < 3 && current.text.length() >= 8) {
                    String prefix1 = text.substring(0, 8);
                    String prefix2 = current.text.substring(0, 8);
                    if (prefix1.equals(prefix2)) {
                        int i = 7;
                        while (i < text.length() && i < current.text.length() && text.charAt(i) == current.text.charAt(i)) {
                            i++;
                        }
                        String diff = text.substring(i, text.length());
                        current.text = new StringBuffer(String.valueOf(current.text)).append(", ").append(diff).toString();
                        bannerWidth = current.font.getWidth(current.text);
                        state = 2;
                        timer = 0;
                        merged = true;
                    }
                }
                if (!merged && queue.size() > 0) {
                    String lastText = ((PendingMessage) queue.lastElement()).text;
                    if (lastText.length() >= 8) {
                        String prefix1 = text.substring(0, 8);
                        String prefix2 = lastText.substring(0, 8);
                        if (prefix1.equals(prefix2)) {
                            int i = 7;
                            while (i < text.length() && i < lastText.length() && text.charAt(i) == lastText.charAt(i)) {
                                i++;
                            }
                            String diff = text.substring(i, text.length());
                            ((PendingMessage) queue.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(", ").append(diff).toString();
                            merged = true;
                        }
                    }
                }
            }
        }

        if (!merged) {
            if (app.game.main.canvas.width == 128) {
                bannerTargetX = 1;
            }
            if (queue.size() > 10) {
                queue.removeElementAt(0);
            }
            queue.addElement(new PendingMessage(text, font, msgType));
        }
        vth1.vt().parseBoss(text);
    }


    public static void clears() {
        queue = null;
        current = null;
        state = 0;
        timer = 0;
        bannerX = 0;
        bannerWidth = 0;
        bannerTargetX = 0;
        bannerHeight = 0;
    }

}
