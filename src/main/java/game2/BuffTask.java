/*
 * Keeps a party support character on the party's map and zone, and serves every other member on
 * each tick. When not on site, it only travels. On site, it follows the first party entry while
 * that member is alive and more than 100 units away. It fires each ready type 2 skill on a live
 * member when buff is on, and each ready type 4 skill on a dead member when revive is on.
 */
package game2;

// Task of a party member (buff, bux, hsx): follows the leader on the party's map and zone, buffs the
// party with its ready buff skills and/or revives a dead member with its revive skill.
public final class BuffTask extends AutoTask {

    public boolean buff;
    public boolean revive;

    public final void setup(int map, int zone, boolean buff, boolean revive) {
        // reset runs first, so the map, zone and flags set below are not overwritten by the base
        // defaults.
        super.reset();
        mapId = map;
        zoneId = zone;
        special = MapPos.isSpecialMap(map);
        partyMode = true;
        this.buff = buff;
        this.revive = revive;
    }

    public final void tick() {
        Player me = Player.getInstance();
        if (me.hp <= 0) {
            // With autoRun off, the task stays on the stack and does nothing while dead.
            if (Player.autoRun) {
                onDead();
            }
            return;
        }
        if (!isThere()) {
            goTo(mapId, zoneId, targetX, targetY);
            return;
        }
        for (int i = 0; i < GameWorld.party.size(); i++) {
            Player member = ((PartyMember) GameWorld.party.elementAt(i)).character;
            // Entries with no loaded character, and the player's own entry, are skipped.
            if (member == null || member == me) {
                continue;
            }
            // Only entry 0 is followed. A member 150 units away pulls the player to it; one 80
            // units away does not.
            if (i == 0 && member.hp > 0 && Geometry.distance(me.x, me.y, member.x, member.y) > 100) {
                me.moveTo(member.x, member.y);
            }
            for (int k = 0; k < me.skills.size(); k++) {
                Skill skill = (Skill) me.skills.elementAt(k);
                // Several ready skills can fire on the same member in one pass. Each one is
                // stamped with the current time as its last use.
                if (!skill.isCoolingDown() && (buff && member.hp > 0 && skill.template.type == 2
                        || revive && member.hp <= 0 && skill.template.type == 4)) {
                    Service.getInstance().useSkillOnChar(member.charId);
                    skill.lastUse = System.currentTimeMillis();
                }
            }
        }
    }

    public final String toString() {
        return buff ? (revive ? "Buff HS Xa" : "Buff Xa") : "HS Xa";
    }
}
