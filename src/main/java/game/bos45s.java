package game;

// Boss 115 on the second map the notice names, as the `a` command hunts it (sbn452).
public final class bos45s extends boss {

    protected int bossMap() {
        return GameBot.mapboss55;
    }
}
