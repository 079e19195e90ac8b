package app.game3;

/**
 * Task that waits for boss template 115 on map AutoBot.mapboss55 (as the a command), then queues a team attack on it
 */
public final class bos45s extends boss {

    protected int bossMap() {
        return AutoBot.mapboss55;
    }
}
