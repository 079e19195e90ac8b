package app.game3;

/**
 * Beast quest: clears the monsters of the quest's level on the quest's map; a party waits while the leader
 * says so
 */
public final class GroupTask extends BaseTask {
    public static boolean groupWaiting;
    // level of the monsters to hunt, -1 for all
    public int mobLevel;
    // the hero's own quest, not the leader's
    private boolean ownQuest;

    public final void prepare() {
        super.prepare();
        MapEntry task = Hero.getTask(1);
        if (task != null) {
            mapId = task.mapId;
        }
        mobLevel = -1;
        ownQuest = true;
        groupWaiting = false;
    }

    public final void setMapLevel(int mapId, int mobLevel) {
        prepare();
        this.mapId = mapId;
        this.mobLevel = mobLevel;
        ownQuest = false;
    }

    public final void update() {
        if (Hero.getInstance().hp <= 0) {
            if (Hero.stopOnDeath) {
                finish();
            }
            return;
        }
        if (ownQuest && Hero.getTask(1) == null) {
            GameScreen.showInfo("Hoàn thành!");
            finish();
            return;
        }
        if (groupWaiting) {
            return;
        }
        if (mapId == GameMap.mapId && zoneId == GameMap.zoneId) {
            if (groupMode) {
                AutoBot.waitForGroup();
            }
            MobTemplate mob = MobTemplate.findByLevel(mobLevel);
            attack(mob == null ? -1 : mob.templateId, 1);
            return;
        }
        navigate(mapId, zoneId, targetX, targetY);
    }

    public final String toString() {
        return "Auto Tà Thú";
    }
}
