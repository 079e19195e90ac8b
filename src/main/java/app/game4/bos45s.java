package app.game4;

/**
 * Boss 115 on the second map the notice names, where the `a` command hunts it (sbn452)
 *
 */
public final class bos45s extends boss {

    protected int bossMap() {
        return BotController.mapboss55;
    }
}
