package app.game4;

/**
 * Săn boss nhóm (sbn45): waits for the boss notice, switching zones and picking up meanwhile, then
 * hunts boss 115 on the first map the notice names, and as party leader calls the party to it
 *
 */
public class boss extends BaseTask {

    /** 0 = magnet and zone switching not turned on yet, 2 = on */
    public int state = 0;

    protected int template = 115;

    private long lastCheck;

    // the map the notice names for this boss
    protected int bossMap() {
        return BotController.mapboss;
    }

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            stop();
            return;
        }
        if (BotController.iboss == 0) {
            if (state == 0) {
                BotController.magnetEnabled = true;
                BotController.channelSwitch = true;
                BotController.parseQueueIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                ObjectList.addInfo("Bật hút vật phẩm và đánh chuyển khu");
                state = 2;
            }
            if (System.currentTimeMillis() - lastCheck >= 5000L) {
                Service.getInstance().sendPartyChat("Chờ boss!");
                lastCheck = System.currentTimeMillis();
            }
            return;
        }
        ObjectList.addInfo("Săn " + Mob.templates[template].name + " tại map " + GameData.mapNames[bossMap()]);
        BotController.instance.startMassacre(template, bossMap());
        if (ObjectList.partyMembers.size() > 0
                && ((PartyMember) ObjectList.partyMembers.firstElement()).charId == Player.getInstance().charId) {
            BotController.attackTask.fromLeader = true;
            Service.getInstance().sendPartyChat("ts " + BotController.attackTask.mapId + " " + BotController.attackTask.zoneId + " " + BotController.attackTask.mobId);
        }
    }

    public final String toString() {
        return "Đang đợi " + Mob.templates[template].name + " xuất hiện";
    }
}
