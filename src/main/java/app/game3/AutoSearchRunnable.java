package app.game3;

// Runnable chuyển lần lượt các khu từ khu 15 cho đến khi gặp quái phù hợp
public final class AutoSearchRunnable implements Runnable {

    /**
     * parent is not stored.
     */
    AutoSearchRunnable(AutoBot parent) {
    }

    /**
     * Tries zones from 15 up to the number of mapNames (30 if that is null), and returns at the
     * first zone with a live boss of non-zero kind. If none has one, it ends without further
     * action.
     */
    public final void run() {
        // Bắt đầu từ khu 15, lần lượt kiểm tra các khu
        for (int zone = 15;
             zone < (GameScreen.getInstance().mapNames == null ? 30 : GameScreen.getInstance().mapNames.length);
             zone++) {

            // Nếu khu hiện tại khác khu đang kiểm tra
            if (GameMap.zoneId != zone) {
                NpcData npc;

                // Tìm npc với mã 13
                if ((npc = GameScreen.findNpc(13)) != null) {
                    // Nếu không ở gần thì di chuyển đến
                    if (Math.abs(npc.x - Hero.getInstance().x) > 22
                        || Math.abs(npc.y - Hero.getInstance().y) > 22) {
                        Hero.getInstance().setPosition(npc.x, npc.y);
                    }

                    // Chờ trạng thái idle
                    GameService.getInstance().waitIdle();
                    vth1.Sleep(150L);

                    // Chọn khu mới
                    GameService.getInstance().selectMap(zone, -1);
                    GameScreen.refresh();

                    // Chờ 100ms sau khi chuyển khu
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        // Bỏ qua nếu bị interrupt
                    }
                }
            }

            // Kiểm tra xem có quái phù hợp hay không
            for (int i = 0; i < GameScreen.mobs.size(); i++) {
                MobTemplate m = (MobTemplate) GameScreen.mobs.elementAt(i);

                // Nếu tìm thấy boss còn máu và kind != 0 thì dừng tìm kiếm
                if (m.isBoss && m.hp > 0 && m.kind != 0) {
                    return;
                }
            }
            // Nếu không tìm thấy quái phù hợp thì sang khu tiếp theo
        }
    }
}
