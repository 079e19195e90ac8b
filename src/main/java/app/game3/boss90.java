package app.game3;

/**
 * Boss task for template 201 on map 141; it reads AutoBot.ibos, a field separate from the iboss
 * used by the other boss tasks.
 */
public final class boss90 extends BaseTask {

    /**
     * Trạng thái chuẩn bị
     * 0 = chưa bật hút vật phẩm và đánh chuyển khu
     * 2 = đã bật
     */
    public int state = 0;

    public int targetIndex;

    public String str = null;

    public final void update() {
        // Nếu hero đã chết -> dừng nhiệm vụ
        if (Hero.getInstance().hp <= 0) {
            finish();
            return;
        }

        // Trạng thái boss chưa xuất hiện
        if (AutoBot.ibos == 0) {
            // Setup is guarded by channelSwitch rather than state, so it runs again whenever
            // channelSwitch is found false, restoring all three settings.
            if (!AutoBot.channelSwitch) {
                AutoBot.attractItems = true;
                AutoBot.channelSwitch = true;
                AutoBot.parseIds("15 16 17 18 19");
                GameScreen.showInfo("Bật hút vật phẩm và đánh chuyển khu");
                // state is written here but not read anywhere in this class.
                state = 2; // xong chuẩn bị
            }
            return;
        }

        // Trạng thái boss đã xuất hiện
        GameScreen.showInfo("Săn boss tại map " + GameMap.mapNames[141]);

        // Map 141 and template 201 are fixed here; the attack is queued again on every update
        // after the boss appears.
        AutoBot.instance.queueTeamAttack(201, 141);

        if (GameScreen.partyMembers.size() > 0) {
            PartyMember leader = (PartyMember) GameScreen.partyMembers.firstElement();
            if (leader.charId == Hero.getInstance().id) {
                // Chế độ leader
                AutoBot.teamTask.groupMode = true;
                GameService.getInstance().sendPartyChat("ts " + AutoBot.teamTask.mapId + " " +
                        AutoBot.teamTask.zoneId + " " + AutoBot.teamTask.mobTemplateId);
            }
        }
    }

    // Mô tả trạng thái khi đang chờ boss
    public final String toString() {
        if (AutoBot.ibos == 0) {
            // Returns null if the boss was already up before the first call.
            str = "Đang đợi " + MobTemplate.templates[201].name + " xuất hiện";
        }
        return str;
    }

    // Sleep thread trong 1 khoảng thời gian
    public static void Sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (Exception e) {
            // ignore exception
        }
    }
}
