package app.game3;

/**
 * Follows the party leader's map and zone, and buffs and/or revives the party members there
 */
public final class BuffTask extends BaseTask {
    private boolean buff;
    private boolean revive;

    public final void start(int mapId, int zoneId, boolean buff, boolean revive) {
        super.prepare();
        this.mapId = mapId;
        this.zoneId = zoneId;
        this.buff = buff;
        this.revive = revive;
    }

    public final void update() {
        Hero self = Hero.getInstance();
        if (self.hp <= 0) {
            return;
        }
        if (mapId != GameMap.mapId || zoneId != GameMap.zoneId) {
            navigate(mapId, zoneId, -1, -1);
            return;
        }
        for (int i = 0; i < GameScreen.partyMembers.size(); i++) {
            Hero member = ((PartyMember) GameScreen.partyMembers.elementAt(i)).character;
            if (member == null || member == self) {
                continue;
            }
            // a revive skill (kind 4) on the fallen, a buff skill (kind 2) on the living
            int kind = member.hp <= 0 ? (revive ? 4 : -1) : (buff ? 2 : -1);
            for (int k = 0; k < self.skills.size(); k++) {
                SkillSlot slot = (SkillSlot) self.skills.elementAt(k);
                if (slot.skill.kind == kind && !slot.isCooling()) {
                    int startX = self.x;
                    int startY = self.y;
                    self.setPosition(member.x, member.y);
                    GameService.getInstance().selectTarget(member.id);
                    slot.lastUsed = System.currentTimeMillis();
                    vth1.Sleep(500L);
                    self.setPosition(startX, startY);
                    return;
                }
            }
        }
    }

    public final String toString() {
        return buff ? (revive ? "Buff HS Xa" : "Buff Xa") : "HS Xa";
    }
}
