package game;

// Boss 114 (the one `sb55` hunts) on the second map the notice names (sbn55).
public final class boss55 extends boss {

    public boss55() {
        template = 114;
    }

    protected int bossMap() {
        return GameBot.mapboss55;
    }
}
