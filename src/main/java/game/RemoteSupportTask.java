package game;

// Task "Buff / HS Xa": stays on the map and zone, buffs the party members and revives the dead ones
// from a distance with the player's ready skills (buff: type 2, revive: type 4).
public final class RemoteSupportTask extends Task {

    public boolean buff;
    public boolean revive;

    public final void start(int mapId, int zoneId, boolean buff, boolean revive) {
        super.reset();
        this.mapId = mapId;
        this.zoneId = zoneId;
        this.buff = buff;
        this.revive = revive;
    }

    // a skill of the type that is not cooling down, or null
    private static SkillSlot readySkill(int type) {
        Player me = Player.getInstance();
        for (int i = 0; i < me.skills.size(); i++) {
            SkillSlot slot = (SkillSlot) me.skills.elementAt(i);
            if (slot != null && slot.template.type == type && !slot.isCoolingDown()) {
                return slot;
            }
        }
        return null;
    }

    public final void update() {
        Player me = Player.getInstance();
        if (me.hp <= 0) {
            finish();
            return;
        }
        if (this.mapId != MapManager.mapId || (!MapData.isSingleZone(this.mapId) && this.zoneId != MapManager.zoneId)) {
            moveTo(this.mapId, this.zoneId, -1, -1);
            return;
        }
        for (int i = 0; i < GameWorld.partyMembers.size(); i++) {
            PartyMember pm = (PartyMember) GameWorld.partyMembers.elementAt(i);
            Player pl = pm.character;
            if (pl == null || pl == me) continue;
            SkillSlot slot = readySkill(pl.hp <= 0 ? 4 : 2);
            if (slot == null || (pl.hp <= 0 ? !revive : !buff)) continue;
            int savedX = me.x;
            int savedY = me.y;
            me.teleport(pl.x, pl.y);
            if (pl.hp <= 0) {
                NetClient.getInstance().revive(pm.charId);
            } else {
                ItemList players = new ItemList();
                players.addElement(pl);
                me.currentSkill = slot;
                NetClient.getInstance().selectPlayer(pm.charId);
                NetClient.getInstance().attack(new ItemList(), players, 2);
            }
            slot.lastUse = System.currentTimeMillis();
            slot.used = true;
            me.teleport(savedX, savedY);
            vth1.Sleep(500L);
        }
    }

    public final String toString() {
        return buff && revive ? "Buff HS Xa" : (buff ? "Buff Xa" : "HS Xa");
    }
}
