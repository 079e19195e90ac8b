package app.game;

public final class MapScanner implements Runnable {
	MapScanner(final Session session) {

	}

	@Override
	public final void run() {
		Character p = null;
		for (int i = 15; i < ((GameData.getInstance().zones == null) ? 30: GameData.getInstance().zones.length); ++i) {
			if (MapData.currentZone != i) {
				p = GameData.getInstance().findNpc(13);
				if (p != null) {
					if (Math.abs(p.x - Character.getMe().x) > 22 || Math.abs(p.y - Character.getMe().y) > 22) {
						Character.getMe().moveTo(p.x, p.y);
					}
					BattleController.getInstance().prepareZoneChange();
					vth1.Sleep(150L);
					BattleController.getInstance().changeZone(i, -1);
					ZoneMenu.close();
					try {
						Thread.sleep(100L);
					}
					catch (InterruptedException ex) {}
				}
			}
			for (int j = 0; j < GameData.monsters.size(); ++j) {
				final Monster m = (Monster)GameData.monsters.elementAt(j);
				if (m.isBoss && m.hp > 0 && m.status != 0) {
					return;
				}
			}
		}
	}
}
