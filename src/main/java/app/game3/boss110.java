package app.game3;

/**
 * As boss100, for the bosses of level 110 or more
 */
public final class boss110 extends boss100 {

    public boss110() {
        minLevel = 110;
    }
}
