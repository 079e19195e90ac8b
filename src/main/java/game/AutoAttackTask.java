package game;

// Task "tự đánh": attacks the monsters where the player stands.
public final class AutoAttackTask extends Task {

    public final void update() {
        if (Player.getInstance().hp <= 0) {
            if (Player.autoRevive) revive();
            else if (Player.stopOnDeath) finish();
            return;
        }
        attackMonster(-1, 1);
        setStep(-1);
    }

    public final String toString() {
        return "Tự đánh";
    }
}
