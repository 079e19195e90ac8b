/*
 * A BaseTask that revives fallen party members by name once the hero is in the target map and
 * zone. start sets the spacing ghs from the hero's place in the party and records the map, zone
 * and start time. update then matches visible heroes against the names in vth8.dsF; for a dead
 * match, it teleports beside them, selects them, casts a ready skill of kind 4 and returns to the
 * starting spot. The static fields are shared by all instances and are set by cinitclone, which
 * the static initializer runs.
 */
package app.game3;

import java.util.Vector;

public final class hoixa extends BaseTask {

    public static Vector dsHS;

    public static vth8 listScreen;

    public static boolean running;

    public static int xvt;
    public static int yvt;

    // Hệ số giãn cách giữa các lần hồi sinh, theo thứ tự trong nhóm
    public static int ghs;

    public static void cinitclone() {
        dsHS = new Vector();
        listScreen = new vth8();
        running = false;
        ghs = 5;
    }

    // Trạng thái công việc
    private boolean revived = false;
    private long lastRevive;

    static {
        Static.regClass(52);
        cinitclone();
    }

    /**
     * buff and revive are not read.
     */
    public final void start(int mapId, int zoneId, boolean buff, boolean revive) {
        int idx;

        // Xác định giãn cách dựa trên thứ tự trong party
        if (GameScreen.partyMembers.size() > 0) {
            for (idx = 0; idx < GameScreen.partyMembers.size(); ++idx) {
                if (((PartyMember) GameScreen.partyMembers.elementAt(idx)).name.equals(Hero.getInstance().name)) {
                    // ghs is 3 + 2 × party index, so the first member gets 3 and the third gets 7;
                    // if the hero's name is not in the party, ghs keeps its previous value.
                    ghs = 3 + idx * 2;
                }
            }
        } else {
            ghs = 3;
        }

        // The target fields are set after super.prepare().
        super.prepare();

        this.mapId = mapId;
        this.zoneId = zoneId;
        this.special = GameMap.isSpecialMap(mapId);
        super.groupMode = true;

        // This is the baseline for the modulo gate in update.
        lastRevive = System.currentTimeMillis();
    }

    /**
     * Only the zone changes, so the next update navigates there if the hero is elsewhere.
     */
    public final void ahs(int zoneId) {
        this.zoneId = zoneId;
    }

    public final void update() {
        Hero self;
        String targetName;

        if (Hero.getInstance().hp <= 0) {
            finish();
            return;
        }

        // In special maps the zone is ignored.
        if (mapId == GameMap.mapId
                && (GameMap.isSpecialMap(mapId) || zoneId == GameMap.zoneId)) {

            self = Hero.getInstance();
            targetName = null;

            // Duyệt danh sách heroes hiện có
            for (int i = 0; i < GameScreen.heroes.size(); ++i) {
                Hero candidate = (Hero) GameScreen.heroes.elementAt(i);

                // Kiểm tra đồng đội cần hồi sinh
                for (int j = 0; j < vth8.dsF.size(); ++j) {
                    targetName = (String) vth8.dsF.elementAt(j);

                    for (int k = 0; k < self.skills.size(); ++k) {
                        SkillSlot slot;

                        // The time gate passes only when the milliseconds since lastRevive are an
                        // exact multiple of ghs; with ghs 5, a check at 10000 ms passes and one at
                        // 10001 does not, which staggers party members.
                        if (candidate.hp <= 0
                                && candidate.name.equals(targetName)
                                && (slot = (SkillSlot) self.skills.elementAt(k)) != null
                                && slot.skill.kind == 4
                                && !slot.isCooling()
                                && (System.currentTimeMillis() - lastRevive) % ghs == 0) {

                            // Hồi sinh mục tiêu
                            int startX = self.x;
                            int startY = self.y;

                            self.setPosition(candidate.x, candidate.y);
                            vth1.Sleep(500L);

                            GameService.getInstance().selectTarget(candidate.id);

                            // lastRevive is set only on the first revive, so later gates measure
                            // from that moment.
                            if (!revived) {
                                lastRevive = System.currentTimeMillis();
                                revived = true;
                            }

                            // Marks the slot as cooling and casting before the skill is sent.
                            slot.lastUsed = System.currentTimeMillis();
                            slot.casting = true;

                            GameService.getInstance().useSkill(slot.skill);
                            vth1.Sleep(1000L);
                            self.setPosition(startX, startY);
                            // break leaves only the skill loop; scanning continues with the next
                            // name and hero.
                            break;
                        }
                    }
                }
            }
        } else {
            // -1 coordinates are passed to navigate for this task.
            navigate(mapId, zoneId, -1, -1);
        }
    }

    public final String toString() {
        // The label shows the current ghs.
        return "Hồi sinh xa " + ghs;
    }

    /**
     * After this, cinitclone must run again, because dsHS and listScreen are null.
     */
    public static void clears() {
        dsHS = null;
        listScreen = null;
        running = false;
        xvt = 0;
        yvt = 0;
        ghs = 0;
    }
}
