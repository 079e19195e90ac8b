package game;

// Waits for boss 201 to appear, then hunts it on map 141.
public final class boss90 extends Task {

    public int pos;
    public int phase = 0;
    public String str = null;

    public static void Sleep(long ms) {
        try { Thread.sleep(ms); } catch (Exception e) {}
    }

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            finish();
            return;
        }
        if (GameBot.ibos == 0) {
            if (!GameBot.forceLevelMode) {
                GameBot.suckItemsMode = true;
                GameBot.forceLevelMode = true;
                GameBot.parseChannelIds("15 16 17 18 19");
                GameWorld.addInfo("Bật hút vật phẩm và đánh chuyển khu");
                phase = 2;
            }
        } else {
            GameWorld.addInfo(new StringBuffer("Săn boss tại map ")
                    .append(MapManager.mapNames[141]).toString());
            GameBot.instance.queueAttack(201, 141);
            if (GameWorld.partyMembers.size() > 0
                    && ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId) {
                GameBot.attackTask.enabled = true;
                NetClient.getInstance().sendPartyChat(new StringBuffer("ts ").append(GameBot.attackTask.mapId)
                        .append(" ").append(GameBot.attackTask.zoneId).append(" ")
                        .append(GameBot.attackTask.targetType).toString());
            }
        }
    }

    public final String toString() {
        if (GameBot.ibos == 0 || str == null) {
            str = new StringBuffer("Đang đợi ").append(MonsterData.templates[201].name)
                    .append(" xuất hiện").toString();
        }
        return str;
    }
}
