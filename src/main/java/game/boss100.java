/*
 * Hunts any boss at or above minLevel without waiting for a notice. Each update scans the mobs on
 * the current map. The first live boss that qualifies has its template queued for attack on this
 * map, and a party leader sends the target to the party. When none qualifies, the first update
 * turns on pickup and zone-hopping over zones 15 to 19, and each such update calls nextZone.
 */
package game;

// No notice names these bosses: goes through the zone list until a live boss of the level or more
// shows on the current map, then hunts it there (sbn100).
public class boss100 extends Task {

    public int phase = 0;
    /**
     * The lowest boss level that counts; boss110 raises it in its constructor.
     */
    protected int minLevel = 100;

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            finish();
            return;
        }
        for (int i = 0; i < GameWorld.mobs.size(); i++) {
            Mob mob = (Mob) GameWorld.mobs.elementAt(i);
            // A boss with hp 0 or less is skipped, and so is one below minLevel, such as level 99
            // against 100.
            if (mob.isBoss && mob.hp > 0 && mob.level >= minLevel) {
                GameWorld.addInfo(new StringBuffer("Săn ").append(mob.getTemplate().name)
                        .append(" tại map ").append(MapManager.mapNames[MapManager.mapId]).toString());
                GameBot.instance.queueAttack(mob.templateId, MapManager.mapId);
                if (GameWorld.partyMembers.size() > 0
                        && ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId) {
                    GameBot.attackTask.enabled = true;
                    NetClient.getInstance().sendPartyChat(new StringBuffer("ts ").append(GameBot.attackTask.mapId)
                            .append(" ").append(GameBot.attackTask.zoneId).append(" ")
                            .append(GameBot.attackTask.targetType).toString());
                }
                // Returning here skips nextZone, so the bot stays in the zone where the boss was
                // found.
                return;
            }
        }
        // Reached only when no mob on the map qualified.
        if (phase == 0) {
            GameBot.suckItemsMode = true;
            GameBot.forceLevelMode = true;
            GameBot.parseChannelIds("15 16 17 18 19");
            GameWorld.addInfo("Bật hút vật phẩm và đánh chuyển khu");
            phase = 2;
        }
        nextZone();
    }

    public final String toString() {
        return new StringBuffer("Đang đợi boss lv ").append(minLevel).append(" xuất hiện").toString();
    }
}
