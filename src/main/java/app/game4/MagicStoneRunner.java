package app.game4;

/**
 * gmt: hands magic stones in at the school's npc, count times (once for 0), through npc menu 2
 *
 */
public final class MagicStoneRunner implements Runnable {

    private final int npcId;
    private final int count;

    MagicStoneRunner(BotController bot, int npcId, int count) {
        this.npcId = npcId;
        this.count = count;
    }

    public final void run() {
        for (int i = 0; i < count || i == 0; i++) {
            ObjectList.getInstance().openNpc(npcId);
            Service.getInstance().openNpcMenu(npcId);
            Service.getInstance().selectMenu(npcId, 2, 0);
            vth1.Sleep(500L);
        }
    }
}
