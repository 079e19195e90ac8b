package app.game2;

public final class boss90 extends Behavior {
    public int spawnIndex;
    public int phase = 0;
    public String str = null;

    public static void Sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (Exception ex) {
        }

    }

    public final void update() {

        if (Player.current().hp <= 0) {
            this.finish();
            return;
        }

        if (GameState.ibos == 0) {
            if (!GameState.changeZones) {
                GameState.pickUpItems = true;
                GameState.changeZones = true;
                GameState.parseZoneIds("15 16 17 18 19");
                GameRegistry.log("Bật hút vật phẩm và đánh chuyển khu");
                this.phase = 2;
            }
        } else {
            GameRegistry.log("Săn boss tại map " + Cell.mapNames[141]);
            GameState.instance.queueAttack(201, 141);
            if (GameRegistry.partyMembers.size() > 0
                    && ((PartyMember)GameRegistry.partyMembers.firstElement()).id == Player.current().id) {
                GameState.massacreTask.enabled = true;
                ServerLink.get().send("ts " + GameState.massacreTask.mapId + " " + GameState.massacreTask.mapIndex + " " + GameState.massacreTask.targetType);
                return;
            }
        }
    }

    public final String toString() {
        if (GameState.ibos == 0 || this.str == null) {
            this.str = "Đang đợi " + Monster.types[201].name + " xuất hiện";
        }
        return this.str;
    }
}
