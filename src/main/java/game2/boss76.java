package game2;

// Waits for boss 139 to appear, then hunts it on its map (sbn75).
public final class boss76 extends boss {

    public boss76() {
        template = 139;
    }

    protected int bossMap() {
        return AutoBot.mapboss76;
    }
}
