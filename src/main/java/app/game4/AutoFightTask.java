package app.game4;

/**
 * Tự đánh (ak): attacks the monsters where the player stands
 *
 */
public final class AutoFightTask extends BaseTask {

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            if (Player.respawnReady) {
                onDeath();
            }
            return;
        }
        attackMobs(-1);
    }

    public final String toString() {
        return "Tự đánh";
    }
}
