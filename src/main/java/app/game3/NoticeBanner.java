/*
 * Shows queued notices one at a time as a banner along the top of the screen. enqueue adds a
 * BannerMessage (text, renderer, hold time) to messageQueue, or merges the text into the current
 * or last queued message. tick, called once per frame, moves the static phase machine through
 * slide-in, hold, slide-out, pause and fetch-next. draw paints the current message at offsetX, and
 * all of this state is static and shared.
 */
package app.game3;

import javax.microedition.lcdui.Graphics;
import app.game3.main.MainMenu;

/**
 * Hàng đợi thông báo banner: lưu các tin nhắn cần hiển thị và vẽ chúng chạy ngang trên màn hình.
 */
public final class NoticeBanner {
    // Hàng đợi các tin cần hiển thị
    private static NameList messageQueue;

    // Thông báo đang hiển thị
    private static BannerMessage current;

    // Giai đoạn hiển thị: 0 = chạy vào, 2 = dừng, 3 = chạy ra, 4 = nghỉ, 5 = lấy tin tiếp theo
    private static int phase;

    // Dùng delay
    private static int phaseTicks;

    // Vị trí vẽ
    private static int offsetX;

    // Độ rộng tin đang hiển thị
    private static int currentWidth;

    // Vị trí ban đầu muốn hiển thị (left position)
    private static int bannerBaseX;

    // Chiều cao banner hiển thị trên màn
    public static int bannerHeight;

    static {
        Static.regClass(23);
        cinitclone();
    }

    /**
     * Starting in phase 5 makes the first tick pull from the queue at once.
     */
    public static void cinitclone() {
        messageQueue = new NameList();
        phase = 5;
        bannerBaseX = 2;
        bannerHeight = 15;
    }

    public static void draw(Graphics g) {
        // The banner sits below a 16-pixel top bar when one is shown.
        int topY = MainMenu.hasTopBar ? 16 : 0;
        int width = MainMenu.screenWidth;

        if (current != null) {
            g.setClip(0, 0, MainMenu.screenWidth, MainMenu.screenHeight);
            if (!MainMenu.simpleUi) {
                // The panel reaches 6 pixels past the left edge and 4 past the right, and 4 pixels
                // above and below the banner strip.
                Panels.drawPanel(-6, topY - 4, width + 10, bannerHeight + 8, g);
            } else {
                g.setColor(0);
                g.fillRect(0, topY, width, bannerHeight);
            }

            // Vẽ text banner trong khung nhỏ
            g.setClip(0, topY, width, bannerHeight + 5);
            // The clip set just before keeps the sliding text inside the banner strip.
            current.source.draw(g, current.text, offsetX, topY + 5, 0);
        }
    }

    public static void tick() {
        // dur is the divisor for the easing slide in phase 0.
        final int dur = 3;

        if (MainMenu.simpleUi) {
            bannerHeight = 20;
        }

        if (phase == 0) {
            boolean done = false;
            // Each tick covers a third of the remaining gap; on a 176-pixel screen with base 2,
            // offsetX runs 176, 118, 80, 54 and so on. Integer division truncates toward zero, so
            // the step hits 0 once the gap is under 3, which is exactly when done becomes true.
            offsetX += (bannerBaseX - offsetX) / dur;
            done = offsetX - bannerBaseX < dur;

            if (done) {
                // Snaps to 2 pixels right of the base.
                offsetX = bannerBaseX + 2;
                phase = 2;
                phaseTicks = 0;
            }
        } else if (phase == 2) {
            boolean done = false;
            ++phaseTicks;
            // holdTicks is counted in tick calls.
            done = phaseTicks > current.holdTicks;

            if (done) {
                phase = 3;
                phaseTicks = 0;
            }
        } else if (phase == 3) {
            boolean done = false;

            // The text moves 6 pixels per tick once its right end is left of base + screenWidth -
            // 160, otherwise 2.
            if (offsetX + currentWidth < bannerBaseX + MainMenu.screenWidth - 160) {
                offsetX -= 6;
            } else {
                offsetX -= 2;
            }

            // Slide-out ends when the whole text has passed left of the base.
            done = offsetX + currentWidth < bannerBaseX;

            if (done) {
                phase = 4;
                phaseTicks = 0;
            }
        } else if (phase == 4) {
            boolean done = false;

            ++phaseTicks;
            // The pause lasts 11 ticks, since phaseTicks is incremented before the test.
            done = phaseTicks > 10;

            if (done) {
                phase = 5;
                phaseTicks = 0;
            }
        } else if (phase == 5) {
            if (messageQueue.size() > 0) {
                BannerMessage next = (BannerMessage) messageQueue.firstElement();
                messageQueue.removeElementAt(0);

                // A dequeued message whose text matches the one just shown is dropped, and phase
                // stays 5, so the next tick tries the next queued message.
                if (current != null && next.text.equals(current.text)) {
                    return;
                }

                current = next;
                currentWidth = current.source.measure(current.text);
                phaseTicks = 0;
                phase = 0;
                // Each new message starts at the right screen edge.
                offsetX = MainMenu.screenWidth;
            } else {
                // With nothing queued, draw paints nothing; in simple UI the height is set back to
                // 20 at the start of every tick but ends each idle tick at 0.
                current = null;
                if (MainMenu.simpleUi) {
                    bannerHeight = 0;
                }
            }
        }
    }

    /**
     * Thêm một thông báo vào hàng đợi.
     * Nếu thông báo trùng với tin đang hiện hoặc tin cuối hàng đợi thì bỏ qua;
     * nếu chỉ trùng 8 ký tự đầu thì nối phần khác nhau vào tin đó.
     */
    public static void enqueue(String text, int holdTicks,
            TextRenderer source) {
        // merged means the text was absorbed and nothing is queued; the text is still appended to
        // vth1 at the end either way.
        boolean merged = false;
        if (current != null && current.text != null &&
            text.equals(current.text)) {
            merged = true;
        } else if (messageQueue.size() > 0 &&
                   text.equals(((BannerMessage) messageQueue.lastElement()).text)) {
            merged = true;
        } else {
            String mappedText;
            int i3;
            String mappedCurrentText;
            String lastText;

            // Prefix merging needs at least 8 characters in both texts, and for the current
            // message only before slide-out (phase below 3).
            if (text.length() >= 8) {
                if (current != null && current.text != null && phase < 3
                    && current.text.length() >= 8) {
                    mappedText = text.substring(0, 8);
                    mappedCurrentText = current.text.substring(0, 8);

                    if (mappedText.equals(mappedCurrentText)) {
                        // The scan starts at index 7 and stops at the first differing character.
                        // For example, current "You got gold" and new "You got silver" differ at
                        // index 8, so "silver" is appended, giving "You got gold, silver".
                        for (i3 = 7; i3 < text.length() && i3 < current.text.length() &&
                            text.charAt(i3) == current.text.charAt(i3); i3++) {
                        }

                        mappedText = text.substring(i3, text.length());
                        current.text = current.text + ", " + mappedText;
                        currentWidth = current.source.measure(current.text);
                        // Merging into the current message re-measures it and restarts the hold;
                        // if it was still sliding in, it stops at its present offsetX.
                        phase = 2;
                        phaseTicks = 0;
                        merged = true;
                    }
                }

                // Same merge, applied to the last queued message; its width is measured later,
                // when it is dequeued.
                if (!merged && messageQueue.size() > 0 &&
                    (lastText = ((BannerMessage) messageQueue.lastElement())
                    .text).length() >= 8) {
                    mappedText = text.substring(0, 8);
                    mappedCurrentText = lastText.substring(0, 8);

                    if (mappedText.equals(mappedCurrentText)) {
                        for (i3 = 7; i3 < text.length() && i3 < lastText.length() &&
                            text.charAt(i3) == lastText.charAt(i3); i3++) {
                        }
                        String remain = text.substring(i3, text.length());
                        ((BannerMessage) messageQueue.lastElement()).text = lastText + ", " + remain;
                        merged = true;
                    }
                }
            }
        }

        if (!merged) {
            // On 128-pixel-wide screens the resting position shifts to 1.
            if (MainMenu.screenWidth == 128) {
                bannerBaseX = 1;
            }
            // When more than 10 messages are waiting, the oldest is dropped before adding, so at
            // most 11 are held.
            if (messageQueue.size() > 10) {
                messageQueue.removeElementAt(0);
            }
            messageQueue.addElement(new BannerMessage(text, source, holdTicks));
        }

        // Chuyển thông báo sang vth1
        vth1.vt().append(text);
    }

    /**
     * Leaves messageQueue null, so cinitclone has to run again before enqueue or tick are used.
     */
    public static void clears() {
        messageQueue = null;
        current = null;
        phase = 0;
        phaseTicks = 0;
        offsetX = 0;
        currentWidth = 0;
        bannerBaseX = 0;
        bannerHeight = 0;
    }
}
