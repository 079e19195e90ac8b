package app.game4;

/**
 * Base of the bot's tasks: the controller resets a task, pushes it, then updates it on every pass
 *
 */
public abstract class BaseTask {

    /** the skill the tasks fight with; the loop gives it back to the player when it changes */
    public static Skill skill;

    /** set while the task walks back to its saved position */
    public static boolean relocating;

    /** the task under this one on the controller's stack */
    public BaseTask next;

    /** map and zone the task works in */
    public int mapId;
    public int zoneId;

    /** point it walks to there, -1 for none */
    public int posX;
    public int posY;

    /** where the player stood before the bot took him away (die), -1 for none */
    public int savedX;
    public int savedY;

    /** the monster template it hunts, -1 for all */
    public int mobId;

    /** any zone of the map will do */
    public boolean openMap;

    /** started by the party leader: the leader's "map" and "khu" move it */
    public boolean fromLeader;

    public void reset() {
        mapId = GameData.mapId;
        zoneId = GameData.zoneId;
        posX = posY = savedX = savedY = mobId = -1;
        openMap = GameData.isOpenMap(mapId);
        fromLeader = false;
        relocating = false;
        skill = Player.getInstance().currentSkill;
    }

    public abstract void update();

    /** ends the task: the controller goes back to the one under it */
    public void stop() {
        BotController.popTask();
    }

    /** revives where the player fell, and waits for the server */
    public void onDeath() {
        Dispatcher.getInstance().revive(Player.getInstance().id);
        vth1.Sleep(1000L);
    }

    public void goTo(int map, int zone, int x, int y) {
        if (GameData.mapId != map) {
            GameData.goToMap(map);
            MapLoader.waitLoaded();
        }
        if (zone >= 0 && GameData.zoneId != zone) {
            ObjectList.getInstance().changeZone(zone);
            MapLoader.waitLoaded();
        }
        if (x >= 0 && y >= 0) {
            Player.getInstance().teleportTo(x, y);
        }
    }

    /**
     * hits the nearest live monster of the template (-1: any), within the massacre distance of the
     * locked spot when one is set; when none is left it goes on to the next saved spot (dcvt) or, with
     * zone switching on, to the next zone
     */
    public void attackMobs(int template) {
        Player me = Player.getInstance();
        Mob target = null;
        for (int i = 0; i < ObjectList.mobs.size(); i++) {
            Mob mob = (Mob) ObjectList.mobs.elementAt(i);
            if (mob.hp > 0 && mob.status != 0 && (template == -1 || mob.templateId == template)
                    && (BotController.attackRange <= 0 || MathUtil.distance(mob.x, mob.y, BotController.lockX, BotController.lockY) <= BotController.attackRange)
                    && (target == null || MathUtil.distance(me.x, me.y, mob.x, mob.y) < MathUtil.distance(me.x, me.y, target.x, target.y))) {
                target = mob;
            }
        }
        if (target == null) {
            if (BotController.clickMoveEnabled && BotController.savedXs.size() > 0) {
                int at = BotController.savedXs.indexOf(new Integer(me.x));
                while (at >= 0 && ((Integer) BotController.savedYs.elementAt(at)).intValue() != me.y) {
                    at = BotController.savedXs.indexOf(new Integer(me.x), at + 1);
                }
                at = (at + 1) % BotController.savedXs.size();
                me.teleportTo(((Integer) BotController.savedXs.elementAt(at)).intValue(), ((Integer) BotController.savedYs.elementAt(at)).intValue());
            } else if (BotController.channelSwitch) {
                nextZone();
            }
            return;
        }
        if (Math.abs(me.x - target.x) > me.range.getWidth() || Math.abs(me.y - target.y) > me.range.getHeight()) {
            BotController.move(target.x, target.y);
        }
        PlayerGroup mobs = new PlayerGroup();
        mobs.addElement(target);
        Dispatcher.getInstance().attack(mobs, new PlayerGroup(), 1);
        vth1.Sleep(100L);
    }

    /** zone switching: on to the zone after this one in the controller's zone queue */
    public void nextZone() {
        int[] zones = BotController.queueIds;
        for (int i = 0; i < zones.length; i++) {
            if (zones[i] == GameData.zoneId || i == zones.length - 1) {
                zoneId = zones[(i + 1) % zones.length];
                ObjectList.getInstance().changeZone(zoneId);
                return;
            }
        }
    }

    /** walks back to where the player stood before he fell or went to town */
    public void returnToPosition() {
        if (savedX >= 0) {
            relocating = true;
            goTo(mapId, openMap ? -1 : zoneId, savedX, savedY);
            relocating = false;
        }
    }
}
