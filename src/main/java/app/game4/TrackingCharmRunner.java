package app.game4;

/**
 * ttp: gets a tracking charm from the npc, count times (once for 0), through npc menu 0
 *
 */
public class TrackingCharmRunner implements Runnable {

    private final int npcId;
    private final int count;
    protected int menu = 0;

    TrackingCharmRunner(BotController bot, int npcId, int count) {
        this.npcId = npcId;
        this.count = count;
    }

    public final void run() {
        for (int i = 0; i < count || i == 0; i++) {
            ObjectList.getInstance().openNpc(npcId);
            Service.getInstance().openNpcMenu(npcId);
            Service.getInstance().selectMenu(npcId, menu, 0);
            vth1.Sleep(500L);
        }
    }
}
