package game2;

// Waits for boss 116 to appear, then hunts it on its map (sbn65).
public final class boss65 extends boss {

    public boss65() {
        template = 116;
    }

    protected int bossMap() {
        return AutoBot.mapboss65;
    }
}
