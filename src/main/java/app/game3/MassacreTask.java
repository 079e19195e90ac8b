package app.game3;

public final class MassacreTask extends BaseTask {

    public int mobTemplateId;

    public final void setup(int mobTemplateId, int mapId, int zoneId) {
        super.prepare();
        this.mapId = mapId;
        this.zoneId = zoneId;
        this.special = GameMap.isSpecialMap(mapId);
        this.mobTemplateId = mobTemplateId;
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
            // Attack mobTemplateId, loại tấn công tùy theo special hoặc hướng
            int dir = special ? -1 : (Hero.attackFront && Hero.attackBack ? 7 :
                    Hero.attackFront ? 3 :
                    Hero.attackBack ? 5 : 1);
            // Direction code: -1 on special maps; otherwise 7 for front and back, 3 for front
            // only, 5 for back only, 1 for neither.
            attack(mobTemplateId, dir);

            // Reset target để tiếp tục task
            reset(-1);
            return;
        }

        // Nếu chưa đến map mục tiêu, điều hướng tới map/khu
        navigate(mapId, zoneId, targetX, targetY);
    }

    // Trả về mô tả task để hiển thị UI
    public final String toString() {
        // mobTemplateId is used as an index into MobTemplate.templates, so an out-of-range value shows
        // only the bare label.
        return (mobTemplateId < 0 || mobTemplateId >= MobTemplate.templates.length)
                ? "Tàn sát"
                : "Tàn sát " + MobTemplate.templates[mobTemplateId].name;
    }
}
