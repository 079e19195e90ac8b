package app.game4;

/**
 * Săn boss nhóm (sbn100): no notice names these bosses, so it switches zones and fights until a live
 * boss of the level or more shows on the map, then hunts it there
 *
 */
public class boss100 extends BaseTask {

    /** 0 = magnet and zone switching not turned on yet, 2 = on */
    public int state = 0;

    protected int minLevel = 100;

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            stop();
            return;
        }
        for (int i = 0; i < ObjectList.mobs.size(); i++) {
            Mob mob = (Mob) ObjectList.mobs.elementAt(i);
            if (mob.isBoss && mob.hp > 0 && mob.level >= minLevel) {
                ObjectList.addInfo("Săn " + mob.getTemplate().name + " tại map " + GameData.mapNames[GameData.mapId]);
                BotController.instance.startMassacre(mob.templateId, GameData.mapId);
                if (ObjectList.partyMembers.size() > 0
                        && ((PartyMember) ObjectList.partyMembers.firstElement()).charId == Player.getInstance().charId) {
                    BotController.attackTask.fromLeader = true;
                    Service.getInstance().sendPartyChat("ts " + BotController.attackTask.mapId + " " + BotController.attackTask.zoneId + " " + BotController.attackTask.mobId);
                }
                return;
            }
        }
        if (state == 0) {
            BotController.magnetEnabled = true;
            BotController.channelSwitch = true;
            BotController.parseQueueIds("15 16 17 18 19");
            ObjectList.addInfo("Bật hút vật phẩm và đánh chuyển khu");
            state = 2;
        }
        attackMobs(-1);
    }

    public final String toString() {
        return "Đang đợi boss lv " + minLevel + " xuất hiện";
    }
}
