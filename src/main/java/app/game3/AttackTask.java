package app.game3;

/**
 * Auto attack where the hero stands: every live monster around, without travel
 */
public final class AttackTask extends BaseTask {

    public final void update() {
        if (Hero.getInstance().hp <= 0) {
            if (Hero.stopOnDeath) {
                finish();
            }
            return;
        }
        attack(-1, 1);
    }

    public final String toString() {
        return "Tự đánh";
    }
}
