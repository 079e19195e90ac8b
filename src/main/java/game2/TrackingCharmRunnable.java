package game2;

// "ttp<n>": walks to the NPC and asks it n times (at least once) for a tracking charm, through its menu.
public class TrackingCharmRunnable implements Runnable {

    private final int npcId;
    private final int count;
    protected int menu = 0;

    TrackingCharmRunnable(AutoBot bot, int npcId, int count) {
        this.npcId = npcId;
        this.count = count;
    }

    public final void run() {
        Npc npc = GameWorld.findNpc(npcId);
        if (npc != null) {
            Player.getInstance().moveTo(npc.x, npc.y);
        }
        GameWorld.getInstance().openNpc(npcId);
        for (int i = 0; i < Math.max(count, 1); i++) {
            Service.getInstance().openNpcMenu(npcId);
            Service.getInstance().selectMenu(npcId, menu, 0);
            vth1.Sleep(500L);
        }
    }
}
