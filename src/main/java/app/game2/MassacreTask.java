package app.game2;

public final class MassacreTask extends Behavior {
    public int targetType;

    public final void setTarget(int monsterType, int mapId, int mapIndex) {
        super.reset();
        super.mapId = mapId;
        super.mapIndex = mapIndex;
        super.townMap = Cell.isTown(mapId);
        this.targetType = monsterType;
    }

    public final void update() {

        if (Player.current().hp <= 0) {
            if (Player.autoRespawn) {
                this.finish();
                return;
            }
        } else if (super.mapId == Cell.currentMap && super.mapIndex == Cell.currentIndex) {
            int mode;
            if (super.townMap) {
                mode = -1;
            } else if (Player.autoSkillA && Player.autoSkillB) {
                mode = 7;
            } else if (Player.autoSkillA) {
                mode = 3;
            } else if (Player.autoSkillB) {
                mode = 5;
            } else {
                mode = 1;
            }

            super.attack(this.targetType, mode);
            super.setMode(-1);
        } else {
            super.moveTo(super.mapId, super.mapIndex, super.spotX, super.spotY);
        }
    }

    public final String toString() {
        return this.targetType >= 0 && this.targetType < Monster.types.length
                ? "Tàn sát " + Monster.types[this.targetType].name
                : "Tàn sát";
    }
}
