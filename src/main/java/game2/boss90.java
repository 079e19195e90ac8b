/*
 * Waits for AutoBot.ibos to turn nonzero, then hunts template 201 on map 141 each tick. While
 * waiting, it turns on attraction and zone-hopping over zones 15 to 19. When the player leads the
 * party, it marks the kill task as a party task and sends its target.
 */
package game2;

// Waits for boss 201 to appear, then hunts it on map 141 (sbn90).
public final class boss90 extends AutoTask {

    public String str = null;

    public final void tick() {
        if (Player.getInstance().hp <= 0) {
            onDead();
            return;
        }
        if (AutoBot.ibos == 0) {
            // autoChangeZone itself is the run-once flag. If something else already turned it on,
            // attraction and the zone list are left as they are.
            if (!AutoBot.autoChangeZone) {
                AutoBot.attractMode = true;
                AutoBot.autoChangeZone = true;
                AutoBot.parseZoneList("15 16 17 18 19");
                GameWorld.showInfo("Bật hút vật phẩm và đánh chuyển khu");
            }
        } else {
            GameWorld.showInfo(new StringBuffer("Săn boss tại map ").append(MapPos.mapNames[141]).toString());
            // Queued again on every tick while ibos is set.
            AutoBot.instance.queueAttack(201, 141);
            // The leader is the first party entry; an empty party skips the broadcast.
            if (GameWorld.party.size() > 0
                    && ((PartyMember) GameWorld.party.firstElement()).charId == Player.getInstance().charId) {
                AutoBot.killTask.partyMode = true;
                Service.getInstance().sendPartyChat(new StringBuffer("ts ").append(AutoBot.killTask.mapId)
                        .append(" ").append(AutoBot.killTask.zoneId).append(" ")
                        .append(AutoBot.killTask.targetId).toString());
            }
        }
    }

    public final String toString() {
        // Once ibos is set, the last built text is returned, or null if none was built.
        if (AutoBot.ibos == 0) {
            str = new StringBuffer("Đang đợi ").append(Mob.templates[201].name).append(" xuất hiện").toString();
        }
        return str;
    }
}
