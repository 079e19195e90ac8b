/*
 * A BaseTask, driven by repeated update calls, that waits for the boss of template 116 and then
 * hands the hunt to AutoBot. While AutoBot.iboss is 0, it turns on item attraction and zone
 * switching once and announces every 5 seconds. Once iboss is nonzero, each update queues a team
 * attack on AutoBot.mapboss65 and, if this hero leads the party, broadcasts the target in party
 * chat.
 */
package app.game3;

public final class boss65 extends BaseTask {

    /**
     * Trạng thái chuẩn bị
     * 0 = chưa bật hút vật phẩm và đánh chuyển khu
     * 2 = đã bật
     */
    public int state = 0;

    public int targetIndex;

    /**
     * lastCheck starts at 0, so the first waiting update announces at once.
     */
    private long lastCheck;
    public String str = null;

    public final void update() {
        if (Hero.getInstance().hp <= 0) {
            finish();
            return;
        }

        if (AutoBot.iboss == 0) {
            // Ở trạng thái chờ boss
            if (state == 0) {
                AutoBot.attractItems = true;
                AutoBot.channelSwitch = true;
                // The ids are passed as one space-separated string, in descending order from 29 to
                // 14.
                AutoBot.parseIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                GameScreen.showInfo("Bật hút vật phẩm và đánh chuyển khu");
                state = 2;
            }

            // Nói "Chờ boss!" mỗi 5 giây
            if (System.currentTimeMillis() - lastCheck >= 5000) {
                GameService.getInstance().announce("Chờ boss!");
                lastCheck = System.currentTimeMillis();
            }

            return;
        }

        // Boss đã xuất hiện
        GameScreen.showInfo("Săn " + MobTemplate.templates[116].name + " tại map " + GameMap.mapNames[AutoBot.mapboss65]);

        // This is queued again on every update after the boss appears, not only once.
        AutoBot.instance.queueTeamAttack(116, AutoBot.mapboss65);

        if (GameScreen.partyMembers.size() > 0) {
            PartyMember leader = (PartyMember) GameScreen.partyMembers.firstElement();
            // The first party member is treated as leader, and only a match with this hero's id
            // sends the chat.
            if (leader.charId == Hero.getInstance().id) {
                // Chế độ leader
                AutoBot.teamTask.groupMode = true;
                // The message has the form "ts map zone mob", built from AutoBot.teamTask.
                GameService.getInstance().sendPartyChat("ts " + AutoBot.teamTask.mapId + " " +
                        AutoBot.teamTask.zoneId + " " + AutoBot.teamTask.mobTemplateId);
            }
        }
    }

    public final String toString() {
        // str is refreshed only while waiting, so after the boss appears the last waiting text
        // remains; it stays null if no waiting call was ever made.
        if (AutoBot.iboss == 0) {
            str = "Đang đợi " + MobTemplate.templates[116].name + " xuất hiện";
        }
        return str;
    }

    public static void Sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (Exception e) {
            // ignore
        }
    }
}
