package app.game3;

/**
 * Hands in count energy stones (at least one) at the school's npc
 */
public final class GiveEnergyThread implements Runnable {
    private final int npc;
    private final int count;

    GiveEnergyThread(AutoBot bot, int npc, int count) {
        this.npc = npc;
        this.count = count;
    }

    public final void run() {
        for (int i = 0; i < Math.max(count, 1) && Hero.getInstance().hp > 0; i++) {
            GameScreen.getInstance().actNpc(npc);
            GameService.getInstance().openNpc(npc);
            GameService.getInstance().menuSelect(npc, 1, 0);
            vth1.Sleep(1000L);
        }
    }
}
