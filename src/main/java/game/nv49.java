/*
 * Repeats each update until item 267 is in the bag, then reports completion and clears the task.
 * With neither item held, it asks npc 20 through menu 0 and waits one second. With 266 held, it
 * teleports near the npc, uses 266 and waits 2.5 seconds.
 */
package game;

// Task "Auto Nhiệm vụ 49": gets item 267 from npc 20, or uses item 266 by the npc to make it.
public final class nv49 extends Task {

    public final String toString() {
        return "Auto Nhiệm vụ 49";
    }

    public final void update() {
        Player p = Player.getInstance();
        if (p.hp <= 0) {
            finish();
            return;
        }
        // Having 267 is the only exit; the checks on 266 and the npc visit are repeated on every
        // update until then.
        if (p.findItem(267) == null) {
            if (p.findItem(266) == null) {
                GameWorld.getInstance().actNpc(20);
                NetClient.getInstance().openNpc(20);
                NetClient.getInstance().selectMenu(20, 0, 0);
                vth1.Sleep(1000);
            } else {
                // The target point is 168 units past the npc's y. findNpc is looked up twice, for
                // x and for y.
                p.teleport(GameWorld.findNpc(20).x, GameWorld.findNpc(20).y + 168);
                vth1.Sleep(500);
                NetClient.getInstance().useItem(p.findItem(266).index);
                vth1.Sleep(2500);
            }
        } else {
            GameWorld.addInfo("Hoàn thành!");
            GameBot.clearTask();
        }
    }
}
