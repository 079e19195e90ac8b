package game2;

// Task "Auto Nhiệm vụ 49": takes item 266 from NPC 20, uses it below the NPC until item 267 is in the
// bag, then ends the auto.
public final class nv49 extends AutoTask {

    public final void tick() {
        Player p = Player.getInstance();
        if (p.hp <= 0) {
            onDead();
            return;
        }
        if (p.findItem(267) == null) {
            if (p.findItem(266) == null) {
                GameWorld.getInstance().openNpc(20);
                Service.getInstance().openNpcMenu(20);
                Service.getInstance().selectMenu(20, 0, 0);
                vth1.Sleep(1000);
            } else {
                Npc npc = GameWorld.findNpc(20);
                if (npc != null) {
                    p.moveTo(npc.x, npc.y + 168);
                }
                vth1.Sleep(500);
                Service.getInstance().useItem(p.findItem(266).index);
                vth1.Sleep(2500);
            }
        } else {
            GameWorld.showInfo("Hoàn thành!");
            AutoBot.clearTask();
        }
    }

    public final String toString() {
        return "Auto Nhiệm vụ 49";
    }
}
