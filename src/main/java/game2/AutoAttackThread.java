/*
 * Runs a background loop that, while the static running flag is set, wakes about every 100 ms and
 * attacks the player's mob target and PK target through Service.attack. The mob attack also adds
 * other mobs near the main target, up to the current skill's target cap. pickUpNearestItem is a
 * separate helper limited to one pickup per 500 ms. It walks to the closest wanted ground item,
 * asks the server to pick it up, waits, then walks back and restores the mob target. running and
 * lastPickTime are static, so every instance shares them, and cinitclone and clears reset both.
 */
package game2;

public class AutoAttackThread extends Thread {

    /**
     * Time in ms when the last pickup finished; calls within 500 ms of it return at once.
     */
    private static long lastPickTime;
    /**
     * volatile so that clearing it from another thread ends the loop at its next check.
     */
    public static volatile boolean running;

    public void run() {
        while (running) {
            // The two checks are independent, so with both targets set one pass sends a mob attack
            // and then a PK attack.
            if (Player.getInstance().targetMob != null) {
                danhQuai();
            }
            if (Player.getInstance().pkTarget != null) {
                danhNguoi();
            }
            // Any exception, including an interrupt, is swallowed, so only clearing running stops
            // the thread.
            try {
                Thread.sleep(100); // sleep to avoid busy looping
            } catch (Exception e) {
            }
        }
    }

    /**
     * The target list always starts with targetMob. Other mobs join while the list is below
     * getMaxTargets and while they sit inside the inclusive box of rangeX by rangeY centred on the
     * target. Example: with the target at (100,50), rangeX 30 and rangeY 20, a mob at (130,70) is
     * added but one at (131,50) is not.
     */
    public void danhQuai() {
        ObjectList t = new ObjectList();
        Mob m = null;
        int rangeX = Player.getInstance().currentSkill.getRangeX();
        int rangeY = Player.getInstance().currentSkill.getRangeY();
        t.addElement(Player.getInstance().targetMob);
        for (int i = 0; i < GameWorld.mobs.size();i ++)
        {
            if (t.size() < Player.getInstance().currentSkill.getMaxTargets()) {
                m = (Mob) GameWorld.mobs.elementAt(i);
                // Mobs in state 0 or 1 are skipped, and the equals test keeps the main target from
                // being listed twice.
                if (m.state != 1 && m.state != 0
                        && !m.equals(Player.getInstance().targetMob)
                        && ((Player.getInstance().targetMob.x - rangeX <= m.x
                                && m.x <= Player.getInstance().targetMob.x + rangeX)
                        && (Player.getInstance().targetMob.y - rangeY <= m.y
                                && m.y <= Player.getInstance().targetMob.y + rangeY))) {
                    t.addElement(m);
                }
            } else {
                break;
            }
        }
        // Mode 1 carries mobs in the first list and no players; danhNguoi mirrors this with mode 2
        // and players in the second list.
        Service.getInstance().attack(t, new ObjectList(), 1);
    }

    public void danhNguoi() {
        ObjectList t = new ObjectList();
        t.addElement(Player.getInstance().pkTarget);
        Service.getInstance().attack(new ObjectList(), t, 2);
    }

    protected final void pickUpNearestItem(int maxDistance) {
        if (AutoBot.attractMode || System.currentTimeMillis() - lastPickTime < 500L) {
            return;
        }
        Player pl = Player.getInstance();
        pl.focusedItem = null;
        ItemMap nearest = null;
        // Only items strictly closer than maxDistance are chosen. A negative maxDistance lets the
        // first eligible item through the nearDist < 0 test, after which each later item must be
        // closer.
        int nearDist = maxDistance;
        for (int i = 0; i < GameWorld.itemMaps.size(); i++) {
            ItemMap t = (ItemMap) GameWorld.itemMaps.elementAt(i);
            if (t.done) {
                continue;
            }
            // The first condition takes template 218 for class id 1 no matter what. Any other item
            // needs AutoBot.shouldPickItem approval or template id -1. It also needs more than one
            // free slot, type 19, or a stackable template the player already holds.
            if ((pl.charClass.id == 1 && t.template.id == 218)
                    || (((AutoBot.shouldPickItem(t.template)) || t.template.id == -1)
                    && (pl.countFreeSlots() > 1 || t.template.type == 19
                    || (t.template.stackable && pl.hasItem(t.template.id))))) {
                int dist = Geometry.distance(pl.x, pl.y, t.x, t.y);
                if (nearDist < 0 || dist < nearDist) {
                    nearDist = dist;
                    nearest = t;
                }
            }
        }
        if (nearest == null) {
            return;
        }
        // Position and target are saved first because moveTo and the pickup may change them, and
        // both are put back afterwards.
        int oldX = pl.x;
        int oldY = pl.y;
        Mob oldMob = pl.targetMob;
        pl.moveTo(nearest.originX, nearest.originY);
        Service.getInstance().pickItem(nearest.id);
        AutoBot.waitAttack();
        // The item is marked done whether or not the pickup worked, so later scans skip it.
        nearest.done = true;
        pl.moveTo(oldX, oldY);
        pl.targetMob = oldMob;
        // The timestamp is taken after the walk back, so the 500 ms gap counts from the end of the
        // pickup.
        lastPickTime = System.currentTimeMillis();
        vth1.Sleep(50L);
    }

	public static void cinitclone() {
		lastPickTime = 0L;
		running = false;
	}

	static {
		// Registers the class with Static under 48 and then sets the statics to their start
		// values.
		Static.regClass(48);
		cinitclone();
	}

	public static void clears(){
		lastPickTime = 0L;
		running = false;
	}
}
