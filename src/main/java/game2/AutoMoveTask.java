package game2;

public final class AutoMoveTask implements Runnable {
    AutoMoveTask(final AutoBot autobot) {
    }

    @Override
    public final void run() {
        for (int zone = 15; zone < ((GameWorld.getInstance().zoneList == null) ? 30 : GameWorld.getInstance().zoneList.length); ++zone) {
            if (MapPos.zoneId != zone) {
                GameWorld.getInstance();
                final Npc npc = GameWorld.findNpc(13);
                if (npc != null) {
                    if (Math.abs(npc.x - Player.getInstance().x) > 22 || Math.abs(npc.y - Player.getInstance().y) > 22) {
                        Player.getInstance().moveTo(npc.x, npc.y);
                    }
                    Service.getInstance().openZoneList();
                    vth1.Sleep(150L);
                    Service.getInstance().changeZone(zone, -1);
                    MapLoader.waitForMap();
                    try {
                        Thread.sleep(100L);
                    }
                    catch (InterruptedException ex) {}
                }
            }
            for (int i = 0; i < GameWorld.mobs.size(); ++i) {
                final Mob mob = (Mob)GameWorld.mobs.elementAt(i);
                if (mob.isBoss && mob.hp > 0 && mob.state != 0) {
                    return;
                }
            }
        }
    }
}
