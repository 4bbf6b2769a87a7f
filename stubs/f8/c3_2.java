package f8;

/**
 * Stand-in for Google Mobile Ads' builder used when building a loader fails: it has no ad unit or
 * callbacks, so its loads answer nothing.
 */
public final class c3_2 extends g0_2 {

    public c3_2() {
        super(null);
    }
}
