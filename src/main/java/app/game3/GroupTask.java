package app.game3;

/**
 * Beast quest: clears the monsters of the quest's level on the quest's map; a party waits while the leader
 * says so
 */
public final class GroupTask extends BaseTask {
    public static boolean groupWaiting;
    // level of the monsters to hunt, -1 for all
    public int mobLevel;

    public final void prepare() {
        super.prepare();
        MapEntry task = Hero.getTask(1);
        if (task != null) {
            mapId = task.mapId;
        }
        mobLevel = -1;
        groupWaiting = false;
    }

    public final void setMapLevel(int mapId, int mobLevel) {
        super.prepare();
        this.mapId = mapId;
        this.mobLevel = mobLevel;
        groupWaiting = false;
    }

    public final void update() {
        if (Hero.getInstance().hp <= 0) {
            if (Hero.stopOnDeath) {
                finish();
            }
            return;
        }
        if (groupWaiting) {
            return;
        }
        if (mapId == GameMap.mapId && zoneId == GameMap.zoneId) {
            MobTemplate mob = MobTemplate.findByLevel(mobLevel);
            attack(mob == null ? -1 : mob.templateId, 1);
            reset(-1);
            return;
        }
        navigate(mapId, zoneId, limitA, limitB);
    }

    public final String toString() {
        return "Auto Tà Thú";
    }
}
