/*
 * Hunts any boss at or above minLevel without waiting for a notice. Each tick scans the current
 * map's mobs. The first live boss that qualifies is queued for attack here, and a party leader
 * sends the target to the party. When none qualifies, the first tick turns on attraction and
 * zone-hopping over zones 15 to 19. Later ticks alternate between travelling to the task's zone
 * and picking the next one.
 */
package game2;

// No notice names these bosses: goes through the zone list until a live boss of the level or more shows
// on the current map, then hunts it there (sbn100).
public class boss100 extends AutoTask {

    public int phase = 0;
    /**
     * The lowest boss level that counts; boss110 raises it to 110.
     */
    protected int minLevel = 100;

    public final void tick() {
        if (Player.getInstance().hp <= 0) {
            onDead();
            return;
        }
        for (int i = 0; i < GameWorld.mobs.size(); i++) {
            Mob mob = (Mob) GameWorld.mobs.elementAt(i);
            if (mob.isBoss && mob.hp > 0 && mob.level >= minLevel) {
                GameWorld.showInfo(new StringBuffer("Săn ").append(mob.getTemplate().name)
                        .append(" tại map ").append(MapPos.mapNames[MapPos.mapId]).toString());
                AutoBot.instance.queueAttack(mob.templateId, MapPos.mapId);
                if (GameWorld.party.size() > 0
                        && ((PartyMember) GameWorld.party.firstElement()).charId == Player.getInstance().charId) {
                    AutoBot.killTask.partyMode = true;
                    Service.getInstance().sendPartyChat(new StringBuffer("ts ").append(AutoBot.killTask.mapId)
                            .append(" ").append(AutoBot.killTask.zoneId).append(" ")
                            .append(AutoBot.killTask.targetId).toString());
                }
                // Returning skips the zone step, so the player stays where the boss was found.
                return;
            }
        }
        if (phase == 0) {
            AutoBot.attractMode = true;
            AutoBot.autoChangeZone = true;
            AutoBot.parseZoneList("15 16 17 18 19");
            GameWorld.showInfo("Bật hút vật phẩm và đánh chuyển khu");
            phase = 2;
        }
        // nextZone only rewrites zoneId, so the next tick finds isThere false and goTo does the
        // actual zone change.
        if (!isThere()) {
            goTo(mapId, zoneId, -1, -1);
        } else {
            // With the list 15 to 19, zone 17 moves on to 18, and 19 wraps to 15. A zone not on
            // the list also goes to 15.
            nextZone();
        }
    }

    public final String toString() {
        return new StringBuffer("Đang đợi boss lv ").append(minLevel).append(" xuất hiện").toString();
    }
}
