package app.game3;

/**
 * Task that waits for boss template 115 on map AutoBot.mapboss, then queues a team attack on it
 * (bos45s and boss55 are the same hunt for another boss or map)
 */
public class boss extends BaseTask {

    // 0 = attract and zone switch not yet turned on, 2 = turned on
    public int state = 0;

    private long lastCheck;
    public String str = null;
    protected int template = 115;

    protected int bossMap() {
        return AutoBot.mapboss;
    }

    public final void update() {
        if (Hero.getInstance().hp <= 0) {
            finish();
            return;
        }

        if (AutoBot.iboss == 0) {
            if (state == 0) {
                AutoBot.attractItems = true;
                AutoBot.channelSwitch = true;
                AutoBot.parseIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                GameScreen.showInfo("Bật hút vật phẩm và đánh chuyển khu");
                state = 2;
            }

            // "Chờ boss!" every 5 seconds
            if (System.currentTimeMillis() - lastCheck >= 5000) {
                GameService.getInstance().announce("Chờ boss!");
                lastCheck = System.currentTimeMillis();
            }
            return;
        }

        GameScreen.showInfo("Săn " + MobTemplate.templates[template].name + " tại map " + GameMap.mapNames[bossMap()]);
        AutoBot.instance.queueTeamAttack(template, bossMap());

        if (GameScreen.partyMembers.size() > 0) {
            PartyMember leader = (PartyMember) GameScreen.partyMembers.firstElement();
            if (leader.charId == Hero.getInstance().id) {
                AutoBot.teamTask.groupMode = true;
                GameService.getInstance().sendPartyChat("ts " + AutoBot.teamTask.mapId + " " +
                        AutoBot.teamTask.zoneId + " " + AutoBot.teamTask.mobTemplateId);
            }
        }
    }

    public final String toString() {
        if (AutoBot.iboss == 0) {
            str = "Đang đợi " + MobTemplate.templates[template].name + " xuất hiện";
        }
        return str;
    }
}
