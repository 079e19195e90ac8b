package game;

// Waits for boss 139 to appear, then hunts it on its map.
public final class boss76 extends Task {

    public int pos;
    public int phase = 0;
    public String str = null;

    public static void Sleep(long ms) {
        try { Thread.sleep(ms); } catch (Exception e) {}
    }

    private long lastNotify;

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            finish();
            return;
        }
        if (GameBot.iboss == 0) {
            if (phase == 0) {
                GameBot.suckItemsMode = true;
                GameBot.forceLevelMode = true;
                GameBot.parseChannelIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                phase = 2;
            }
            if (System.currentTimeMillis() - lastNotify >= 5000L) {
                NetClient.getInstance().sendChat("Chờ boss!");
                lastNotify = System.currentTimeMillis();
            }
        } else {
            GameWorld.addInfo(new StringBuffer("Săn ").append(MonsterData.templates[139].name)
                    .append(" tại map ").append(MapManager.mapNames[GameBot.mapboss76]).toString());
            GameBot.instance.queueAttack(139, GameBot.mapboss76);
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
        if (GameBot.iboss == 0 || str == null) {
            str = new StringBuffer("Đang đợi ").append(MonsterData.templates[139].name)
                    .append(" xuất hiện").toString();
        }
        return str;
    }
}
