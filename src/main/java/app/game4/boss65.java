package app.game4;

/**
 * Boss 116 on the third map the notice names (sbn65)
 *
 */
public final class boss65 extends boss {

    public boss65() {
        template = 116;
    }

    protected int bossMap() {
        return BotController.mapboss65;
    }
}
