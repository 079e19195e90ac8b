package app.game2;

/**
 * Iterates through map zones sending selectMap commands,
 * stopping once an active monster with a target is listed.
 */
public final class MapScanner implements Runnable {

    MapScanner(GameState state) {
    }

    public final void run() {
        for(int zone = 15; zone < (GameRegistry.instance().tiles == null ? 30 : GameRegistry.instance().tiles.length); ++zone) {
            if (Cell.currentIndex != zone) {
                Player npc;
                if ((npc = GameRegistry.instance().findPlayer(13)) != null) {
                    if (Math.abs(npc.x - Player.current().x) > 22 || Math.abs(npc.y - Player.current().y) > 22) {
                        Player.current().moveTo(npc.x, npc.y);
                    }

                    ServerLink.get().flush();
                    vth1.Sleep(150L);
                    ServerLink.get().selectMap(zone, -1);
                    UiRefresher.refresh();

                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException ex) {
                    }
                }
            }

            for(int i = 0; i < GameRegistry.monsters.size(); ++i) {
                Monster monster;
                if ((monster = (Monster)GameRegistry.monsters.elementAt(i)).active && monster.hp > 0 && monster.target != 0) {
                    return;
                }
            }
        }

    }
}
