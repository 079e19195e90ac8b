package app.game3;

/**
 * Task that waits for boss template 114 on map AutoBot.mapboss55, then queues a team attack on it
 */
public final class boss55 extends boss {

    public boss55() {
        template = 114;
    }

    protected int bossMap() {
        return AutoBot.mapboss55;
    }
}
