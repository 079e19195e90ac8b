package app.game4;

/**
 * As boss100, for the bosses of level 110 or more (sbn110)
 *
 */
public final class boss110 extends boss100 {

    public boss110() {
        minLevel = 110;
    }
}
