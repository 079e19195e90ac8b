package app.game4;

/**
 * Buff / HS Xa (buff, bux, hsx, and a party member at the leader's sbn..): stays on the map and zone,
 * buffs the party members and revives the dead ones from afar with the player's ready skills (buff:
 * type 2, revive: type 4)
 *
 */
public final class BuffTask extends BaseTask {

    private boolean buff;
    private boolean revive;

    public final void setup(int map, int zone, boolean buff, boolean revive) {
        reset();
        mapId = map;
        zoneId = zone;
        openMap = GameData.isOpenMap(map);
        this.buff = buff;
        this.revive = revive;
    }

    // a skill of the type that is not cooling down, or null
    private static Skill readySkill(int type) {
        Player me = Player.getInstance();
        for (int i = 0; i < me.skills.size(); i++) {
            Skill skill = (Skill) me.skills.elementAt(i);
            if (skill != null && skill.template.type == type && !skill.isCoolingDown()) {
                return skill;
            }
        }
        return null;
    }

    public final void update() {
        Player me = Player.getInstance();
        if (me.hp <= 0) {
            stop();
            return;
        }
        if (mapId != GameData.mapId || !openMap && zoneId != GameData.zoneId) {
            goTo(mapId, zoneId, -1, -1);
            return;
        }
        for (int i = 0; i < ObjectList.partyMembers.size(); i++) {
            PartyMember member = (PartyMember) ObjectList.partyMembers.elementAt(i);
            Player other = member.character;
            if (other == null || other == me || (other.hp <= 0 ? !revive : !buff)) {
                continue;
            }
            Skill skill = readySkill(other.hp <= 0 ? 4 : 2);
            if (skill == null) {
                continue;
            }
            int x = me.x;
            int y = me.y;
            me.teleportTo(other.x, other.y);
            if (other.hp <= 0) {
                Dispatcher.getInstance().revive(other.id);
            } else {
                PlayerGroup chars = new PlayerGroup();
                chars.addElement(other);
                me.currentSkill = skill;
                Dispatcher.getInstance().attack(new PlayerGroup(), chars, 2);
            }
            skill.lastUseTime = System.currentTimeMillis();
            skill.used = true;
            me.teleportTo(x, y);
            vth1.Sleep(500L);
        }
    }

    public final String toString() {
        return buff && revive ? "Buff HS Xa" : (buff ? "Buff Xa" : "HS Xa");
    }
}
