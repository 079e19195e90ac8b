/*
 * A BaseTask that runs while the player is alive and on the task's map, and also in its zone
 * unless the map is open. On each update it looks for dead players whose names are in
 * ReviveList.names. For a usable skill of template type 4 that is not cooling down, it moves next
 * to the player, sends a revive and the skill through Dispatcher, and moves back. When off the map
 * it calls goTo to travel there, and it stops once the player's hp reaches 0. start sets ghs and
 * the reference time that the timing check uses.
 */
package app.game4;

import java.util.Vector;

public final class hoixa extends BaseTask {

    public static Vector dsHS;
    public static ReviveList listScreen;
    public static boolean active;
    public static int xvt;
    public static int yvt;
    public static int ghs;

    /**
     * ghs is 5 until start recomputes it.
     */
    public static void cinitclone() {
        dsHS = new Vector();
        listScreen = new ReviveList();
        active = false;
        ghs = 5;
    }

    private boolean reviveStarted;
    private long lastReviveTime;

    public hoixa() {
        reviveStarted = false;
    }

    /**
     * Being third in the party list (index 2) gives ghs 7, and an empty party gives 3. If the
     * party is not empty but the name is missing from it, the previous ghs is kept.
     */
    public final void start(int map, int zone, boolean buff, boolean revive) {
        // The revive interval depends on this player's position in the party list
        if (ObjectList.partyMembers.size() > 0) {
            for (int i = 0; i < ObjectList.partyMembers.size(); i++) {
                if (((PartyMember) ObjectList.partyMembers.elementAt(i)).name.equals(Player.getInstance().name)) {
                    ghs = 3 + i * 2;
                }
            }
        } else {
            ghs = 3;
        }
        super.reset();
        mapId = map;
        zoneId = zone;
        // Only recorded here; update calls GameData.isOpenMap again itself.
        openMap = GameData.isOpenMap(map);
        super.fromLeader = true;
        lastReviveTime = System.currentTimeMillis();
    }

    /**
     * Changes only the target zone; the map and timing stay as they are.
     */
    public final void ahs(int zone) {
        zoneId = zone;
    }

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            stop();
        } else {
            if ((mapId == GameData.mapId)
                    && ((GameData.isOpenMap(mapId)) || (zoneId == GameData.zoneId))) {
                Player player1 = Player.getInstance();
                String str = null;

                for (int playerIndex = 0; playerIndex < ObjectList.players.size(); playerIndex++) {
                    Player localPlayer = (Player) ObjectList.players.elementAt(playerIndex);
                    for (int nameIndex = 0; nameIndex < ReviveList.names.size(); nameIndex++) {
                        str = (String) ReviveList.names.elementAt(nameIndex);
                        for (int skillIndex = 0; skillIndex < player1.skills.size(); skillIndex++) {
                            // Each candidate must be dead and carry the listed name; this check
                            // repeats once for each skill.
                            if (localPlayer.hp > 0 || !localPlayer.name.equals(str)) continue;
                            Skill skill = (Skill) player1.skills.elementAt(skillIndex);
                            if (skill == null || skill.template.type != 4 || skill.isCoolingDown()) continue;
                            // Goes on only when the milliseconds since lastReviveTime are an exact
                            // multiple of ghs; with ghs 3, 3000 ms passes and 3001 ms does not.
                            if ((System.currentTimeMillis() - lastReviveTime) % (long) ghs != 0L) continue;
                            // The current position is saved so the player can return there after
                            // the revive.
                            int tempX = player1.x;
                            int tempY = player1.y;

                            // Step next to the dead player, revive, then return to the old spot
                            player1.teleportTo(localPlayer.x, localPlayer.y);
                            vth1.Sleep(500L);
                            Dispatcher.getInstance().revive(localPlayer.id);
                            // The reference time is reset only at this task's first revive, and
                            // later checks measure from it.
                            if (!reviveStarted) {
                                lastReviveTime = System.currentTimeMillis();
                                reviveStarted = true;
                            }
                            // The skill is marked as used locally before the useSkill request is
                            // sent.
                            skill.lastUseTime = System.currentTimeMillis();
                            skill.used = true;
                            Dispatcher.getInstance().useSkill(skill.template);
                            vth1.Sleep(1000L);
                            player1.teleportTo(tempX, tempY);
                        }
                    }
                }
            } else {
                goTo(mapId, zoneId, -1, -1);
            }
        }
    }

    /**
     * The label text followed by the current ghs value.
     */
    public final String toString() {
        return new StringBuffer().append("Hồi sinh xa ").append(ghs).toString();
    }

    public static void clears() {
        dsHS = null;
        listScreen = null;
        active = false;
        xvt = 0;
        yvt = 0;
        ghs = 0;
    }

    static {
        // Registers the class under id 52 and sets the static defaults.
        Static.regClass(52);
        hoixa.cinitclone();
    }
}
