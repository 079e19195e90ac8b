package game2;

// Task "Tự đánh" (ak): fights the monsters where the player stands, with no travel.
public final class AutoAttackTask extends AutoTask {

    public final void tick() {
        if (Player.getInstance().hp > 0) {
            attack(-1);
        }
    }

    public final String toString() {
        return "Tự đánh";
    }
}
