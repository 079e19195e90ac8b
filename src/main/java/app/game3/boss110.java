package app.game3;

/**
 * Boss task for the level 110 boss: turns on attract and zone switch, and waits until a monster of level 110 is on the
 * map, then queues a team attack on it
 */
public final class boss110 extends BaseTask {

    public String str = null;

    public final void update() {
        if (Hero.getInstance().hp <= 0) {
            finish();
            return;
        }

        MobTemplate boss = MobTemplate.findByLevel(110);
        if (boss == null) {
            if (!AutoBot.channelSwitch) {
                AutoBot.attractItems = true;
                AutoBot.channelSwitch = true;
                AutoBot.parseIds("15 16 17 18 19");
                GameScreen.showInfo("Bật hút vật phẩm và đánh chuyển khu");
            }
            return;
        }

        GameScreen.showInfo("Săn boss tại map " + GameMap.mapNames[GameMap.mapId]);
        AutoBot.instance.queueTeamAttack(boss.templateId, GameMap.mapId);

        if (GameScreen.partyMembers.size() > 0) {
            PartyMember leader = (PartyMember) GameScreen.partyMembers.firstElement();
            if (leader.charId == Hero.getInstance().id) {
                AutoBot.teamTask.groupMode = true;
                GameService.getInstance().sendPartyChat("ts " + AutoBot.teamTask.mapId + " " +
                        AutoBot.teamTask.zoneId + " " + AutoBot.teamTask.skillId);
            }
        }
    }

    public final String toString() {
        return "Đang đợi boss lv 110 xuất hiện";
    }
}
