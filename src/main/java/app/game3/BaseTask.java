package app.game3;

/**
 * Base of the bot's tasks: the controller prepares a task, then updates it every tick
 */
public abstract class BaseTask {
    // map and zone the task works in
    public int mapId, zoneId;
    // point it walks to there, -1 for none
    public int targetX, targetY;
    // where the hero stood when it died, -1 for none
    public int savedX, savedY;
    // the zone does not matter on the task's map
    public boolean special;
    // the task works for the party (set by the leader's commands)
    public boolean groupMode;
    // how the task attacks now (the kind sent with an attack), -1 for none
    public int mode;
    // the task under this one on the controller's stack
    public BaseTask next;
    // the hero went back to where it died
    public static boolean restored;
    // the skill the tasks attack with; the controller keeps the hero on it
    public static Skill skill;

    public void prepare() {
        mapId = GameMap.mapId;
        zoneId = GameMap.zoneId;
        targetX = targetY = savedX = savedY = mode = -1;
        special = false;
        groupMode = false;
        skill = Hero.getInstance().currentSkill;
    }

    // the bot's thread starts (again) with this task on top: it goes on where it was
    public void onStart() {
    }

    public abstract void update();

    // ends the task: the controller goes back to the task under it
    public void finish() {
        AutoBot.popTask();
    }

    // back to the task's map and zone, and to where the hero died
    public void goBack() {
        navigate(mapId, zoneId, savedX, savedY);
        restored = true;
    }

    public void reset(int mode) {
        this.mode = mode;
    }

    /**
     * Hunts the live monsters of a template (all of them for -1) within the massacre range: walks up to one
     * and attacks it. With none left it goes on to the next saved spot, or the next zone of the list.
     */
    public void attack(int mobTpl, int mode) {
        reset(mode);
        Hero me = Hero.getInstance();
        for (int i = 0; i < GameScreen.mobs.size(); i++) {
            MobTemplate mob = (MobTemplate) GameScreen.mobs.elementAt(i);
            if (mob.hp > 0 && (mobTpl == -1 || mob.templateId == mobTpl) && (AutoBot.tanSatRange <= 0
                    || DistanceUtil.distance(AutoBot.tanSatX, AutoBot.tanSatY, mob.x, mob.y) <= AutoBot.tanSatRange)) {
                if (Math.abs(me.x - mob.x) > skill.rangeX() || Math.abs(me.y - mob.y) > skill.rangeY()) {
                    me.setPosition(mob.x, mob.y);
                }
                NameList mobs = new NameList();
                mobs.addElement(mob);
                GameService.getInstance().sendList(mobs, new NameList(), this.mode);
                vth1.Sleep(100L);
                return;
            }
        }
        if (AutoBot.clickMoveEnabled && AutoBot.savedXs.size() > 0) {
            int at = AutoBot.savedXs.indexOf(new Integer(me.x));
            while (at >= 0 && ((Integer) AutoBot.savedYs.elementAt(at)).intValue() != me.y) {
                at = AutoBot.savedXs.indexOf(new Integer(me.x), at + 1);
            }
            at = (at + 1) % AutoBot.savedXs.size();
            me.setPosition(((Integer) AutoBot.savedXs.elementAt(at)).intValue(), ((Integer) AutoBot.savedYs.elementAt(at)).intValue());
        } else if (AutoBot.channelSwitch && AutoBot.idList.length > 0) {
            int at = -1;
            for (int i = 0; i < AutoBot.idList.length; i++) {
                at = AutoBot.idList[i] == GameMap.zoneId ? i : at;
            }
            zoneId = AutoBot.idList[(at + 1) % AutoBot.idList.length];
            GameScreen.getInstance().changeZone(zoneId);
        }
    }

    // travels to the map and zone (-1: the zone it arrives in), then walks to x, y
    public void navigate(int map, int zone, int x, int y) {
        if (GameMap.mapId != map) {
            GameMap.goToMap(map);
        }
        if (zone == -1) {
            zoneId = GameMap.zoneId;
        } else if (GameMap.zoneId != zone) {
            GameScreen.getInstance().changeZone(zone);
        }
        if (x >= 0 && y >= 0) {
            Hero.getInstance().setPosition(x, y);
        }
    }
}
