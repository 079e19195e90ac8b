package game;

import java.util.Vector;

// Task "Hồi sinh xa": revives dead players named in ReviveNameList.dsF from a distance.
public final class hoixa extends Task {

    public static Vector dsHS;
    public static ReviveNameList listScreen;
    public static boolean active;
    public static int xvt;
    public static int yvt;
    public static int ghs;

    private boolean done = false;
    private long lastTime;

    static { Static.regClass(52); cinitclone(); }
    public static void cinitclone() { dsHS = new Vector(); listScreen = new ReviveNameList(); active = false; ghs = 5; }

    public final void start(int mapId, int areaId, boolean buff, boolean revive) {
        // Tính ghs theo vị trí của mình trong nhóm
        if (GameWorld.partyMembers.size() > 0) {
            for (int i = 0; i < GameWorld.partyMembers.size(); i++) {
                PartyMember pm = (PartyMember) GameWorld.partyMembers.elementAt(i);
                if (pm.name.equals(Player.getInstance().name)) {
                    ghs = 3 + (i * 2);
                }
            }
        } else {
            ghs = 3;
        }

        super.reset();
        this.mapId = mapId;
        this.zoneId = areaId;
        this.singleZone = MapData.isSingleZone(mapId);
        super.enabled = true;
        this.lastTime = System.currentTimeMillis();
    }

    public final void ahs(int zone) {
        this.zoneId = zone;
    }

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            finish();
            return;
        }

        if (this.mapId != MapManager.mapId || (!MapData.isSingleZone(this.mapId) && this.zoneId != MapManager.zoneId)) {
            moveTo(this.mapId, this.zoneId, -1, -1);
            return;
        }

        Player me = Player.getInstance();
        String name = null;

        for (int i = 0; i < GameWorld.players.size(); i++) {
            Player pl = (Player) GameWorld.players.elementAt(i);

            for (int j = 0; j < ReviveNameList.dsF.size(); j++) {
                name = (String) ReviveNameList.dsF.elementAt(j);

                for (int k = 0; k < me.skills.size(); k++) {
                    SkillSlot skSlot = (SkillSlot) me.skills.elementAt(k);
                    if (pl.hp <= 0 && pl.name.equals(name) && skSlot != null && skSlot.template.type == 4 && !skSlot.isCoolingDown()) {
                        long time = System.currentTimeMillis();
                        if ((time - lastTime) % ghs == 0) {
                            int savedX = me.x;
                            int savedY = me.y;
                            me.teleport(pl.x, pl.y);
                            vth1.Sleep(500L);
                            NetClient.getInstance().revive(pl.charId);
                            if (!done) {
                                lastTime = System.currentTimeMillis();
                                done = true;
                            }
                            skSlot.lastUse = System.currentTimeMillis();
                            skSlot.used = true;
                            NetClient.getInstance().useSkill(skSlot.template);
                            vth1.Sleep(1000L);
                            me.teleport(savedX, savedY);
                        }
                    }
                }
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
}
