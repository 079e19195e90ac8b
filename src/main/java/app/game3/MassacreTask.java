package app.game3;

public final class MassacreTask extends BaseTask {

    public int skillId;

    public final void setup(int skillId, int mapId, int targetId) {
        super.prepare();
        this.mapId = mapId;
        this.zoneId = targetId;
        this.special = GameMap.isSpecialMap(mapId);
        this.skillId = skillId;
    }

    public final void update() {
        // Nếu hero chết
        if (Hero.getInstance().hp <= 0) {
            // With stopOnDeath off the task stays alive and simply idles until hp is above 0
            // again.
            if (Hero.stopOnDeath) {
                finish(); // dừng task khi chết
            }
            return; // hoặc không làm gì nếu không stop
        }

        // Nếu đang ở đúng map và khu
        if (mapId == GameMap.mapId && zoneId == GameMap.zoneId) {
            // Attack skillId, loại tấn công tùy theo special hoặc hướng
            int dir = special ? -1 : (Hero.attackFront && Hero.attackBack ? 7 :
                    Hero.attackFront ? 3 :
                    Hero.attackBack ? 5 : 1);
            // Direction code: -1 on special maps; otherwise 7 for front and back, 3 for front
            // only, 5 for back only, 1 for neither.
            attack(skillId, dir);

            // Reset target để tiếp tục task
            reset(-1);
            return;
        }

        // Nếu chưa đến map mục tiêu, điều hướng tới map/khu
        navigate(mapId, zoneId, limitA, limitB);
    }

    // Trả về mô tả task để hiển thị UI
    public final String toString() {
        // skillId is used as an index into MobTemplate.templates, so an out-of-range value shows
        // only the bare label.
        return (skillId < 0 || skillId >= MobTemplate.templates.length)
                ? "Tàn sát"
                : "Tàn sát " + MobTemplate.templates[skillId].name;
    }
}
