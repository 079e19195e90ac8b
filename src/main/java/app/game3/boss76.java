package app.game3;

/**
 * Task that waits for boss template 139 on map AutoBot.mapboss76, then queues a team attack on it
 * every update.
 */
public final class boss76 extends BaseTask {

    /**
     * Trạng thái chuẩn bị
     * 0 = chưa bật hút vật phẩm và đánh chuyển khu
     * 2 = đã bật
     */
    public int state = 0;

    public int targetIndex;

    private long lastCheck;
    public String str = null;

    public final void update() {
        // Nếu hero đã chết -> dừng nhiệm vụ
        if (Hero.getInstance().hp <= 0) {
            finish();
            return;
        }

        // Trạng thái boss chưa xuất hiện
        if (AutoBot.iboss == 0) {

            // state only moves from 0 to 2, so these settings are forced on once per task object;
            // this setup posts no chat message.
            if (state == 0) {
                // bật hút vật phẩm và đánh chuyển khu
                AutoBot.attractItems = true;
                AutoBot.channelSwitch = true;
                AutoBot.parseIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");

                state = 2; // xong chuẩn bị
            }

            // Nếu đã quá 5 giây, log lại
            if (System.currentTimeMillis() - lastCheck >= 5000) {
                // lastCheck starts at 0, so the first waiting tick announces immediately,
                // afterwards at most every 5000 ms.
                GameService.getInstance().announce("Chờ boss!");
                lastCheck = System.currentTimeMillis();
            }

            return;
        }

        // Trạng thái boss đã xuất hiện
        GameScreen.showInfo("Săn " + MobTemplate.templates[139].name + " tại map " + GameMap.mapNames[AutoBot.mapboss76]);

        // Repeated on every update while iboss is non-zero, along with the chat line above.
        AutoBot.instance.queueTeamAttack(139, AutoBot.mapboss76);

        if (GameScreen.partyMembers.size() > 0) {
            PartyMember leader = (PartyMember) GameScreen.partyMembers.firstElement();
            // Only the first party member counts as leader; with an empty party the team task is
            // left as it is.
            if (leader.charId == Hero.getInstance().id) {
                // Chế độ leader
                AutoBot.teamTask.groupMode = true;
                GameService.getInstance().sendPartyChat("ts " + AutoBot.teamTask.mapId + " " +
                        AutoBot.teamTask.zoneId + " " + AutoBot.teamTask.mobTemplateId);
            }
        }
    }

    public final String toString() {
        if (AutoBot.iboss == 0) {
            // Refreshed only while waiting; afterwards the last text stays, or null if none was
            // built.
            str = "Đang đợi " + MobTemplate.templates[139].name + " xuất hiện";
        }
        return str;
    }

    /**
     * Sleep thread 1 khoảng thời gian (đơn vị ms)
     */
    public static void Sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (Exception e) {
            // ignore
        }
    }
}
