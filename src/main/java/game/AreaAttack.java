package game;

// Task "Tàn sát": goes to the given map and zone and attacks one monster type.
public final class AreaAttack extends Task {

    public int targetType;

    public final void setTarget(int type, int mapId, int zoneId) {
        super.reset();
        this.mapId = mapId;
        this.zoneId = zoneId;
        this.singleZone = MapData.isSingleZone(mapId);
        this.targetType = type;
    }

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            if (Player.stopOnDeath) finish();
            return;
        }
        if (this.mapId != MapManager.mapId || this.zoneId != MapManager.zoneId) {
            moveTo(this.mapId, this.zoneId, this.targetX, this.targetY);
            return;
        }
        int dir = this.singleZone ? -1
                : (Player.modeBit2 && Player.modeBit4 ? 7
                : (Player.modeBit2 ? 3
                : (Player.modeBit4 ? 5 : 1)));
        attackMonster(this.targetType, dir);
        setStep(-1);
    }

    public final String toString() {
        return (this.targetType < 0 || this.targetType >= MonsterData.templates.length)
                ? "Tàn sát"
                : new StringBuffer("Tàn sát ")
                        .append(MonsterData.templates[this.targetType].name).toString();
    }
}
