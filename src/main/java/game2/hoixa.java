package game2;

import java.util.Vector;

public final class hoixa extends AutoTask {
    public static Vector dsHS;
    public static ReviveListMenu listScreen;
    public static boolean active;
    public static int xvt;
    public static int yvt;

    private boolean healed = false;
    private long lastTime;
    public static int ghs;

    public static void cinitclone() {
        dsHS = new Vector();
        listScreen = new ReviveListMenu();
        active = false;
        ghs = 5;
    }

    public final void start(int map, int zone, boolean autoStart, boolean loop) {
        if (GameWorld.party.size() > 0) {
            for (int i = 0; i < GameWorld.party.size(); i++) {
                PartyMember member = (PartyMember) GameWorld.party.elementAt(i);
                if (member.name.equals(Player.getInstance().name)) {
                    ghs = 3 + i * 2;
                }
            }
        } else {
            ghs = 3;
        }
        super.reset();
        mapId = map;
        zoneId = zone;
        special = MapPos.isSpecialMap(map);
        super.partyMode = true;
        lastTime = System.currentTimeMillis();
    }

    public final void ahs(int zone) {
        zoneId = zone;
    }

    public final void tick() {
        if (Player.getInstance().hp <= 0) {
            onDead();
        } else {
            if (mapId == MapPos.mapId && (MapPos.isSpecialMap(mapId) || zoneId == MapPos.zoneId)) {
                Player player = Player.getInstance();
                String name = null;
                for (int i = 0; i < GameWorld.players.size(); i++) {
                    Player target = (Player) GameWorld.players.elementAt(i);
                    for (int j = 0; j < ReviveListMenu.dsF.size(); j++) {
                        name = (String) ReviveListMenu.dsF.elementAt(j);
                        for (int k = 0; k < player.skills.size(); k++) {
                            Skill skill = (Skill) player.skills.elementAt(k);
                            if (target.hp <= 0 && target.name.equals(name) && skill != null &&
                                skill.template.type == 4 && !skill.isCoolingDown() &&
                                (System.currentTimeMillis() - lastTime) % (ghs) == 0) {
                                int oldX = player.x;
                                int oldY = player.y;
                                player.moveTo(target.x, target.y);
                                vth1.Sleep(500L);
                                Service.getInstance().useSkillOnChar(target.charId);
                                if (!healed) {
                                    lastTime = System.currentTimeMillis();
                                    healed = true;
                                }
                                skill.lastUse = System.currentTimeMillis();
                                skill.used = true;
                                Service.getInstance().useSkill(skill.id);
                                vth1.Sleep(1000L);
                                player.moveTo(oldX, oldY);
                            }
                        }
                    }
                }
            } else {
                goTo(mapId, zoneId, -1, -1);
            }
        }
    }

    public final String toString() {
        return new StringBuffer("Hồi sinh xa ").append(ghs).toString();
    }

    public static void clears() {
        dsHS = null;
        listScreen = null;
        active = false;
        xvt = 0;
        yvt = 0;
        ghs = 0;
    }

    static {
        Static.regClass(52);
        cinitclone();
    }

}
