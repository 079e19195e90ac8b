package game2;

/**
 * Base of the bot's tasks: AutoBot resets a task, pushes it on its stack, then ticks it every loop
 */
public abstract class AutoTask {

    /** the task under this one on AutoBot's stack */
    public AutoTask next;

    /** map and zone the task works in (zone -1: any) */
    public int mapId;
    public int zoneId;

    /** point it goes back to there, -1 for none */
    public int targetX;
    public int targetY;

    /** the zone does not matter on the task's map */
    public boolean special;

    /** the task works for the party */
    public boolean partyMode;

    /** the task is on its way; moveToSafeSpot stops it */
    public static boolean pending;

    /** the skill the tasks fight with; AutoBot keeps the player on it */
    public static Skill skill;

    public void reset() {
        mapId = MapPos.mapId;
        zoneId = MapPos.zoneId;
        targetX = -1;
        targetY = -1;
        special = false;
        partyMode = false;
        prepare();
    }

    /** before the task runs: it fights with the skill the player has chosen */
    public void prepare() {
        skill = Player.getInstance().currentSkill;
        pending = false;
    }

    public abstract void tick();

    /** back to the task's place, after a trip to town */
    public void resume() {
        goTo(mapId, zoneId, targetX, targetY);
    }

    /** the player died: the task ends and the bot goes back to the one under it */
    public void onDead() {
        if (AutoBot.currentTask == this) {
            AutoBot.popTask();
        }
    }

    public boolean isThere() {
        return mapId == MapPos.mapId && (special || zoneId < 0 || zoneId == MapPos.zoneId);
    }

    public void goTo(int map, int zone, int x, int y) {
        pending = true;
        if (MapPos.mapId != map) {
            MapPos.goToMap(map);
        }
        if (pending && !special && zone >= 0 && MapPos.zoneId != zone) {
            GameWorld.getInstance().changeZone(zone);
        }
        if (pending && x >= 0 && y >= 0) {
            Player.getInstance().moveTo(x, y);
        }
        pending = false;
    }

    /** fights the monsters of a type (-1: all): walks up to a live one and, when the skill is ready, attacks it and the ones beside it; false when none is here */
    public boolean attack(int mobType) {
        Player me = Player.getInstance();
        for (int i = 0; i < GameWorld.mobs.size(); i++) {
            Mob mob = (Mob) GameWorld.mobs.elementAt(i);
            if (mob.hp > 0 && (mobType == -1 || mob.templateId == mobType)) {
                if (Math.abs(me.x - mob.x) > skill.getRangeX() || Math.abs(me.y - mob.y) > skill.getRangeY()) {
                    me.moveTo(mob.x, mob.y);
                }
                if (skill.isCoolingDown()) {
                    return true;
                }
                ObjectList mobs = new ObjectList();
                for (int j = 0; j < GameWorld.mobs.size() && mobs.size() < skill.getMaxTargets(); j++) {
                    Mob near = (Mob) GameWorld.mobs.elementAt(j);
                    if (near.hp > 0 && Math.abs(near.x - mob.x) <= skill.getRangeX() && Math.abs(near.y - mob.y) <= skill.getRangeY()) {
                        mobs.addElement(near);
                    }
                }
                Service.getInstance().attack(mobs, new ObjectList(), 1);
                skill.lastUse = System.currentTimeMillis();
                return true;
            }
        }
        return false;
    }

    /** with autoChangeZone on, the task moves on to the next zone of the zone list */
    public void nextZone() {
        int[] zones = AutoBot.zoneList;
        if (AutoBot.autoChangeZone && zones.length > 0) {
            int i = 0;
            while (i < zones.length && zones[i] != MapPos.zoneId) {
                i++;
            }
            zoneId = zones[i < zones.length - 1 ? i + 1 : 0];
        }
    }
}
