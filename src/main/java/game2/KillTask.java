/*
 * Hunts one monster template, or every kind when given -1, at a set map and zone. Each tick it
 * travels if not on site. Otherwise it attacks when a target lives there, and calls nextZone when
 * none does.
 */
package game2;

// Task "Tàn sát": goes to the given map and zone and attacks one monster type (-1: all).
public final class KillTask extends AutoTask {

    public int targetId;

    public final void setup(int mob, int map, int zone) {
        super.reset();
        mapId = map;
        zoneId = zone;
        // On a special map, isThere and goTo ignore the zone.
        special = MapPos.isSpecialMap(map);
        targetId = mob;
    }

    public final void tick() {
        if (Player.getInstance().hp <= 0) {
            if (Player.autoRun) {
                onDead();
            }
            return;
        }
        if (!isThere()) {
            goTo(mapId, zoneId, targetX, targetY);
        } else if (!attack(targetId)) {
            nextZone();
        }
    }

    public final String toString() {
        // Ids out of range, including -1, give the bare title instead of indexing templates.
        return (targetId < 0 || targetId >= Mob.templates.length)
                ? "Tàn sát"
                : new StringBuffer("Tàn sát ").append(Mob.templates[targetId].name).toString();
    }
}
