package app.game3;

/**
 * Boss task for the level 100 boss, which no notice names: turns on attract and zone switch, and goes through the
 * zones until a live boss of level 100 or more is on the map, then queues a team attack on it there (boss110: 110)
 */
public class boss100 extends BaseTask {

    // 0 = attract and zone switch not yet turned on, 2 = turned on
    public int state = 0;
    protected int minLevel = 100;

    public final void update() {
        if (Hero.getInstance().hp <= 0) {
            finish();
            return;
        }

        for (int i = 0; i < GameScreen.mobs.size(); i++) {
            MobTemplate boss = (MobTemplate) GameScreen.mobs.elementAt(i);
            if (boss.isBoss && boss.hp > 0 && boss.level >= minLevel) {
                GameScreen.showInfo("Săn " + boss.getTemplate().name + " tại map " + GameMap.mapNames[GameMap.mapId]);
                AutoBot.instance.queueTeamAttack(boss.templateId, GameMap.mapId);

                if (GameScreen.partyMembers.size() > 0) {
                    PartyMember leader = (PartyMember) GameScreen.partyMembers.firstElement();
                    if (leader.charId == Hero.getInstance().id) {
                        AutoBot.teamTask.groupMode = true;
                        GameService.getInstance().sendPartyChat("ts " + AutoBot.teamTask.mapId + " " +
                                AutoBot.teamTask.zoneId + " " + AutoBot.teamTask.mobTemplateId);
                    }
                }
                return;
            }
        }

        if (state == 0) {
            AutoBot.attractItems = true;
            AutoBot.channelSwitch = true;
            AutoBot.parseIds("15 16 17 18 19");
            GameScreen.showInfo("Bật hút vật phẩm và đánh chuyển khu");
            state = 2;
        }
        // no boss here: the monsters here, then the next zone of the list
        attack(-1, 1);
    }

    public final String toString() {
        return "Đang đợi boss lv " + minLevel + " xuất hiện";
    }
}
