package game;

// Goes through the zones from 15 up, changing zone next to NPC 13, and stops
// as soon as a live boss is seen.
public final class MapScanner implements Runnable {

    MapScanner(GameBot bot) {}

    public final void run() {
        for (int mapnum = 15; mapnum < (GameWorld.get().zones == null ? 30 : GameWorld.get().zones.length); mapnum++) {
            if (MapData.currentZone != mapnum) {
                GameWorld.get();
                Player npc;
                if ((npc = GameWorld.findNpc(13)) != null) {
                    if (Math.abs(npc.x - Player.me().x) > 22 || Math.abs(npc.y - Player.me().y) > 22)
                        Player.me().setPosition(npc.x, npc.y);
                    NetClient.get().requestZoneList();
                    vth1.Sleep(150L);
                    NetClient.get().changeZone(mapnum, -1);
                    Monsters.reset();
                    try { Thread.sleep(100L); } catch (InterruptedException ex) {}
                }
            }
            for (int m = 0; m < GameWorld.monsters.size(); m++) {
                final MonsterData mob2;
                if ((mob2 = (MonsterData) GameWorld.monsters.elementAt(m)).isBoss && mob2.hp > 0 && mob2.status != 0) {
                    return;
                }
            }
        }
    }
}
