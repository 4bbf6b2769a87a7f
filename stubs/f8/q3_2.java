package f8;

import a8.AdListener;

/**
 * Stand-in for Google Mobile Ads' binder wrapper of an AdListener, under its obfuscated name.
 */
public final class q3_2 {
    public final AdListener listener;

    public q3_2(AdListener listener) {
        this.listener = listener;
    }
}
