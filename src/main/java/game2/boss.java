/*
 * Runs a wait-then-hunt cycle for one boss named in the notice. While AutoBot.iboss is 0, the
 * first tick turns on attraction and zone-hopping. Every waiting tick may also post a waiting line
 * in party chat, no more than once every five seconds. Once iboss is set, each tick queues an
 * attack on the template at bossMap's map. When the player leads the party, it marks the kill task
 * as a party task and sends its target. Subclasses change only template and bossMap.
 */
package game2;

// Waits for the boss notice, then hunts boss 115 on the first map it names (sbn45).
public class boss extends AutoTask {

    /**
     * 0 until the first waiting tick runs its one-time setup, then 2.
     */
    public int phase = 0;
    public String str = null;
    protected int template = 115;

    /**
     * Starts at 0, so the first waiting tick always sends the chat line.
     */
    private long lastNotify;

    // the map the notice names for this boss
    protected int bossMap() {
        return AutoBot.mapboss;
    }

    public final void tick() {
        if (Player.getInstance().hp <= 0) {
            onDead();
            return;
        }
        if (AutoBot.iboss == 0) {
            if (phase == 0) {
                AutoBot.attractMode = true;
                AutoBot.autoChangeZone = true;
                AutoBot.parseZoneList("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                GameWorld.showInfo("Bật hút vật phẩm và đánh chuyển khu");
                phase = 2;
            }
            // A tick 3000 ms after the last send skips the chat; one 5000 ms or more after sends
            // it and restarts the timer.
            if (System.currentTimeMillis() - lastNotify >= 5000L) {
                Service.getInstance().sendPartyChat("Chờ boss!");
                lastNotify = System.currentTimeMillis();
            }
        } else {
            GameWorld.showInfo(new StringBuffer("Săn ").append(Mob.templates[template].name)
                    .append(" tại map ").append(MapPos.mapNames[bossMap()]).toString());
            // Runs on every tick while iboss is set, so the attack is queued again each time.
            AutoBot.instance.queueAttack(template, bossMap());
            // The leader is the first party entry. An empty party stops the test before
            // firstElement is called.
            if (GameWorld.party.size() > 0
                    && ((PartyMember) GameWorld.party.firstElement()).charId == Player.getInstance().charId) {
                AutoBot.killTask.partyMode = true;
                // Sends "ts <map> <zone> <target>" from the kill task's fields; for example, 20, 2
                // and 114 give "ts 20 2 114".
                Service.getInstance().sendPartyChat(new StringBuffer("ts ").append(AutoBot.killTask.mapId)
                        .append(" ").append(AutoBot.killTask.zoneId).append(" ")
                        .append(AutoBot.killTask.targetId).toString());
            }
        }
    }

    public final String toString() {
        // The text is rebuilt only while no notice has come. After that, the last built text is
        // returned, or null if none was built.
        if (AutoBot.iboss == 0) {
            str = new StringBuffer("Đang đợi ").append(Mob.templates[template].name)
                    .append(" xuất hiện").toString();
        }
        return str;
    }
}
