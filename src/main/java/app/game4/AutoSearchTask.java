/*
 * A Runnable that steps through zones from 15 up to the current zone count, or up to 30 when zones
 * is null. For each zone other than the current one, it moves to the NPC returned by findNpc(13),
 * asks Dispatcher for that zone and waits for the map to load. After each zone it scans
 * ObjectList.mobs and returns as soon as it finds a live boss with a non-zero status.
 */
package app.game4;

public final class AutoSearchTask implements Runnable {


    /**
     * The controller argument is not stored.
     */
    AutoSearchTask(BotController botcontroller) {
    }

    public final void run() {
        // Visit each zone in turn and stop once a matching mob is present
        for (int i = 15; i < (ObjectList.gameScreen().zones == null ? 30 : ObjectList.gameScreen().zones.length); i++) {
            // The current zone is not re-entered, but its mobs are still scanned below.
            if (GameData.zoneId != i) {
                ObjectList.gameScreen();
                // When the NPC is missing no zone change happens, and the scan below looks at the
                // mobs already loaded.
                Player player = ObjectList.findNpc(13);
                if (player != null) {
                    // The player is moved only when more than 22 units away from the NPC on either
                    // axis.
                    if (Math.abs(player.x - Player.getInstance().x) > 22 || Math.abs(player.y - Player.getInstance().y) > 22) {
                        Player.getInstance().teleportTo(player.x, player.y);
                    }
                    Dispatcher.getInstance().openZoneList();
                    vth1.Sleep(150L);
                    Dispatcher.getInstance().changeZone(i, -1);
                    // The mob scan below must wait for the new map, or it would read the old
                    // zone's mob list.
                    MapLoader.waitLoaded();
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                    }
                }
            }

            for (int k = 0; k < ObjectList.mobs.size(); k++) {
                Mob mob = (Mob) ObjectList.mobs.elementAt(k);

                // A mob matches only when isBoss is set, hp is above 0 and status is non-zero;
                // every other mob is skipped.
                if (!mob.isBoss || mob.hp <= 0 || mob.status == 0) {
                    continue;
                } else {
                    return;
                }
            }
        }

        return;
    }
}
