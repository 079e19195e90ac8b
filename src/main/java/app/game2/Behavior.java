package app.game2;

/**
 * Base of the bot's tasks: the controller resets a task, then updates it every tick
 *
 */
public abstract class Behavior {

	/** map and zone the task works in */
	public int mapId, mapIndex;

	/** point it walks to there, -1 for none */
	public int spotX, spotY;

	/** the zone does not matter on the task's map */
	public boolean townMap;

	/** the task works for the party (the leader's boss hunt, the remote revive) */
	public boolean enabled;

	/** how the task attacks now (the kind sent with an attack), -1 for none */
	public int mode;

	/** the task under this one on the controller's stack */
	public Behavior next;

	public void reset() {
		mapId = Cell.currentMap;
		mapIndex = Cell.currentIndex;
		spotX = -1;
		spotY = -1;
		enabled = false;
		mode = -1;
	}

	public abstract void update();

	/** ends the task: the controller goes back to the task under it */
	public void finish() {
		if (GameState.currentTask == this) {
			GameState.currentTask = next;
		}
	}

	/** hunts the monsters of a type (all of them for -1): walks up to a live one and attacks it */
	public void attack(int targetType, int mode) {
		setMode(mode);
		Player me = Player.current();
		for (int i = 0; i < GameRegistry.monsters.size(); i++) {
			Monster monster = (Monster) GameRegistry.monsters.elementAt(i);
			if (monster.hp > 0 && (targetType == -1 || monster.type == targetType)) {
				if (Math.abs(me.x - monster.x) > me.range.rangeX() || Math.abs(me.y - monster.y) > me.range.rangeY()) {
					me.moveTo(monster.x, monster.y);
				}
				CharacterList mobs = new CharacterList();
				mobs.addElement(monster);
				ServerLink.get().sendGroup(mobs, new CharacterList(), this.mode);
				vth1.Sleep(100L);
				return;
			}
		}
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void moveTo(int map, int index, int x, int y) {
		if (Cell.currentMap != map || Cell.currentIndex != index) {
			Cell.travel(map, index);
		}
		if (x >= 0 && y >= 0) {
			Player.current().moveTo(x, y);
		}
	}
}
