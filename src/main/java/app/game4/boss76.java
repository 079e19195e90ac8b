package app.game4;

/**
 * Boss 139 on the fourth map the notice names (sbn75)
 *
 */
public final class boss76 extends boss {

    public boss76() {
        template = 139;
    }

    protected int bossMap() {
        return BotController.mapboss76;
    }
}
