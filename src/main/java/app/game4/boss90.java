package app.game4;

/**
 * Săn boss nhóm (sbn90): waits for the boss notice (ibos), switching zones 15 to 19 meanwhile, then
 * hunts boss 201 on map 141
 *
 */
public final class boss90 extends BaseTask {

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            stop();
            return;
        }
        if (BotController.ibos == 0) {
            if (!BotController.channelSwitch) {
                BotController.magnetEnabled = true;
                BotController.channelSwitch = true;
                BotController.parseQueueIds("15 16 17 18 19");
                ObjectList.addInfo("Bật hút vật phẩm và đánh chuyển khu");
            }
            return;
        }
        ObjectList.addInfo("Săn boss tại map " + GameData.mapNames[141]);
        BotController.instance.startMassacre(201, 141);
        if (ObjectList.partyMembers.size() > 0
                && ((PartyMember) ObjectList.partyMembers.firstElement()).charId == Player.getInstance().charId) {
            BotController.attackTask.fromLeader = true;
            Service.getInstance().sendPartyChat("ts " + BotController.attackTask.mapId + " " + BotController.attackTask.zoneId + " " + BotController.attackTask.mobId);
        }
    }

    public final String toString() {
        return "Đang đợi " + Mob.templates[201].name + " xuất hiện";
    }
}
