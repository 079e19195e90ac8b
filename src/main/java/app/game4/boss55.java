package app.game4;

/**
 * Boss 114 on the second map the notice names (sbn55)
 *
 */
public final class boss55 extends boss {

    public boss55() {
        template = 114;
    }

    protected int bossMap() {
        return BotController.mapboss55;
    }
}
