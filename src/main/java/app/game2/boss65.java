package app.game2;

public final class boss65 extends Behavior {
    public int spawnIndex;
    public int phase = 0;
    public String str = null;
    private long lastWaitTime;

    public static void Sleep(long time) {
        try { Thread.sleep(time); } catch (Exception ex) { /* absorbed */ }
    }

    public final void update() {

        if (Player.current().hp <= 0) {
            this.finish();
            return;
        }

        if (GameState.iboss == 0) {
            if (this.phase == 0) {
                GameState.pickUpItems = true;
                GameState.changeZones = true;
                GameState.parseZoneIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                GameRegistry.log("Bật hút vật phẩm và đánh chuyển khu");
                this.phase = 2;
            }
            if (System.currentTimeMillis() - this.lastWaitTime >= 5000) {
                ServerLink.get().sendChat("Chờ boss!");
                this.lastWaitTime = System.currentTimeMillis();
            }
        } else {
            GameRegistry.log("Săn " + Monster.types[116].name + " tại map " + Cell.mapNames[GameState.mapboss65]);
            GameState.instance.queueAttack(116, GameState.mapboss65);
            if (GameRegistry.partyMembers.size() > 0
                    && ((PartyMember)GameRegistry.partyMembers.firstElement()).id == Player.current().id) {
                GameState.massacreTask.enabled = true;
                ServerLink.get().send("ts " + GameState.massacreTask.mapId + " " + GameState.massacreTask.mapIndex + " " + GameState.massacreTask.targetType);
                return;
            }
        }
    }

    public final String toString() {
        if (GameState.iboss == 0 || this.str == null) {
            this.str = "Đang đợi " + Monster.types[116].name + " xuất hiện";
        }
        return this.str;
    }
}
