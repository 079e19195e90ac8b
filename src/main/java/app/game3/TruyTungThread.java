package app.game3;

/**
 * Asks the npc count times (at least once) for a tracking charm
 */
public class TruyTungThread implements Runnable {
    private final int npc;
    private final int count;
    protected int menu = 0;

    TruyTungThread(AutoBot bot, int npc, int count) {
        this.npc = npc;
        this.count = count;
    }

    public final void run() {
        for (int i = 0; i < Math.max(count, 1) && Hero.getInstance().hp > 0; i++) {
            GameScreen.getInstance().actNpc(npc);
            GameService.getInstance().openNpc(npc);
            GameService.getInstance().menuSelect(npc, menu, 0);
            vth1.Sleep(1000L);
        }
    }
}
