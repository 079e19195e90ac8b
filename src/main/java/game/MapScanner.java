package game;

// Goes through the zones from 15 up, changing zone next to NPC 13, and stops
// as soon as a live boss is seen.
public final class MapScanner implements Runnable {

    MapScanner(GameBot bot) {}

    public final void run() {
        for (int zone = 15; zone < (GameWorld.getInstance().zones == null ? 30 : GameWorld.getInstance().zones.length); zone++) {
            if (MapManager.zoneId != zone) {
                Player npc;
                if ((npc = GameWorld.findNpc(13)) != null) {
                    if (Math.abs(npc.x - Player.getInstance().x) > 22 || Math.abs(npc.y - Player.getInstance().y) > 22)
                        Player.getInstance().teleport(npc.x, npc.y);
                    NetClient.getInstance().requestZoneList();
                    vth1.Sleep(150L);
                    NetClient.getInstance().changeZone(zone, -1);
                    Monsters.reset();
                    try { Thread.sleep(100L); } catch (InterruptedException ex) {}
                }
            }
            for (int m = 0; m < GameWorld.mobs.size(); m++) {
                final Mob mob2;
                if ((mob2 = (Mob) GameWorld.mobs.elementAt(m)).isBoss && mob2.hp > 0 && mob2.status != 0) {
                    return;
                }
            }
        }
    }
}
