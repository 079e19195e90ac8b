package game;

// "ttp<n>": asks the npc n times (at least once) for a tracking charm, through its menu 0.
public class TrackingCharmJob implements Runnable {

    private final byte npcId;
    private final int count;
    protected int menu = 0;

    TrackingCharmJob(GameBot bot, byte npcId, int count) {
        this.npcId = npcId;
        this.count = count;
    }

    public final void run() {
        for (int i = 0; i < Math.max(count, 1); i++) {
            GameWorld.getInstance().actNpc(npcId);
            NetClient.getInstance().openNpc(npcId);
            NetClient.getInstance().selectMenu(npcId, menu, 0);
            vth1.Sleep(500L);
        }
    }
}
