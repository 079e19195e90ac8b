package game;

// Base of the bot's tasks: GameBot resets a task, pushes it, then calls its update() on the worker thread.
public abstract class Task {

    // the skill the tasks fight with; the worker loop puts it back on the player
    public static SkillSlot selectedSkill;
    // a travel is under way
    public static boolean isMoving;

    // the task under this one on GameBot's stack
    public Task next;
    // map and zone the task works in, the point it walks to there (-1 for none)
    public int mapId, zoneId, targetX, targetY;
    // where to come back to after the safe spot (-1 for none)
    public int resumeX, resumeY;
    public boolean singleZone, enabled, isGroup;
    // how the task attacks now (the kind sent with an attack), -1 for none
    public int step;

    public void reset() {
        mapId = MapManager.mapId;
        zoneId = MapManager.zoneId;
        targetX = -1;
        targetY = -1;
        resumeX = -1;
        resumeY = -1;
        singleZone = false;
        enabled = false;
        isGroup = false;
        step = -1;
        selectedSkill = Player.getInstance().currentSkill;
    }

    // the worker thread starts with this task on top
    public void onStart() {
        isMoving = false;
    }

    public abstract void update();

    // back from town: go to the task's map again and on to the point left
    public void restart() {
        moveTo(mapId, zoneId, resumeX, resumeY);
    }

    // ends the task: GameBot goes back to the task under it
    public void finish() {
        GameBot.popTask();
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void moveTo(int map, int zone, int x, int y) {
        isMoving = true;
        if (MapManager.mapId != map) {
            MapManager.goToMap(map);
        }
        if (zone >= 0 && MapManager.zoneId != zone) {
            GameWorld.getInstance().changeZone(zone);
        }
        if (x >= 0 && y >= 0) {
            GameBot.move(x, y);
        }
        isMoving = false;
    }

    // attacks the nearest live monster of the type (all types for -1) within the kill range
    public void attackMonster(int type, int step) {
        setStep(step);
        Player me = Player.getInstance();
        Mob target = null;
        for (int i = 0; i < GameWorld.mobs.size(); i++) {
            Mob mob = (Mob) GameWorld.mobs.elementAt(i);
            if (mob.hp > 0 && (type == -1 || mob.templateId == type)
                    && (GameBot.killRangeSweep <= 0 || MapData.distance(mob.x, mob.y, GameBot.sweepCenterX, GameBot.sweepCenterY) <= GameBot.killRangeSweep)
                    && (target == null || MapData.distance(me.x, me.y, mob.x, mob.y) < MapData.distance(me.x, me.y, target.x, target.y))) {
                target = mob;
            }
        }
        if (target == null) {
            if (GameBot.forceLevelMode && step >= 0) {
                nextZone();
            }
            return;
        }
        if (Math.abs(me.x - target.x) > me.currentSkill.rangeX() || Math.abs(me.y - target.y) > me.currentSkill.rangeY()) {
            GameBot.move(target.x, target.y);
        }
        ItemList mobs = new ItemList();
        mobs.addElement(target);
        NetClient.getInstance().attack(mobs, new ItemList(), this.step);
        vth1.Sleep(100L);
    }

    // attacking with zone changes: on to the zone after this one in GameBot's zone list, and a
    // second for the server to send the zone's monsters
    public void nextZone() {
        int[] zones = GameBot.channelIds;
        for (int i = 0; i < zones.length; i++) {
            if (zones[i] == MapManager.zoneId || i == zones.length - 1) {
                int zone = zones[(i + 1) % zones.length];
                GameWorld.getInstance().changeZone(zone);
                zoneId = zone;
                vth1.Sleep(1000L);
                return;
            }
        }
    }

    // revives where the player fell, and waits for the server
    public void revive() {
        NetClient.getInstance().revive(Player.getInstance().charId);
        vth1.Sleep(1000L);
    }
}
