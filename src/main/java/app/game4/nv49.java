package app.game4;

/**
 * Auto Nhiệm vụ 49: takes item 266 from npc 20, uses it beside the npc until item 267 comes
 *
 */
public final class nv49 extends BaseTask {

    public final String toString() {
        return "Auto Nhiệm vụ 49";
    }

    public final void update() {
        Player p = Player.getInstance();
        if (p.hp <= 0) {
            stop();
            return;
        }
        if (!p.hasItem(267)) {
            if (!p.hasItem(266)) {
                ObjectList.getInstance().openNpc(20);
                Service.getInstance().openNpcMenu(20);
                Service.getInstance().selectMenu(20, 0, 0);
                vth1.Sleep(1000L);
            } else {
                p.teleportTo(ObjectList.findNpc(20).x, ObjectList.findNpc(20).y + 168);
                vth1.Sleep(500L);
                Service.getInstance().useItem(p.findItem(266).index);
                vth1.Sleep(2500L);
            }
        } else {
            ObjectList.addInfo("Hoàn thành!");
            BotController.clearTask();
        }
    }
}
