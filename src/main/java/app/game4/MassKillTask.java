package app.game4;

/**
 * Massacre (ts, tsa, bt, sb, a): kills the monsters of one template, or all, on a map and zone
 *
 */
public final class MassKillTask extends BaseTask {

    public final void setup(int mob, int map, int zone) {
        reset();
        mobId = mob;
        mapId = map;
        zoneId = zone;
        openMap = zone < 0 || GameData.isOpenMap(map);
    }

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            if (Player.respawnReady) {
                onDeath();
            }
            return;
        }
        if (mapId != GameData.mapId || !openMap && zoneId != GameData.zoneId) {
            goTo(mapId, openMap ? -1 : zoneId, posX, posY);
            return;
        }
        attackMobs(mobId);
    }

    public final String toString() {
        return mobId < 0 ? "Tàn sát all" : "Tàn sát " + Mob.templates[mobId].name;
    }
}
