package app.ads6;

/**
 * Told how the show of an ad goes: shown, failed to show with an error code, clicked, closed. The
 * ad holders call onAdShown and onAdShowFailed, which hand on to onLoaded and onError, the names
 * AdManager and the screens use.
 */
public interface AdCallback {

    /**
     * Each default hands on to the next name, so overriding onAdLoaded or onAdFailedToLoad hears
     * every caller.
     */
    default void onAdShown() {
        onLoaded();
    }

    default void onAdShowFailed(String errorCode) {
        onError(errorCode);
    }

    default void onLoaded() {
        onAdLoaded();
    }

    default void onError(String errorCode) {
        onAdFailedToLoad(errorCode);
    }

    /**
     * The chain ends here; with nothing overridden the callback does nothing.
     */
    default void onAdLoaded() {
    }

    default void onAdFailedToLoad(String errorCode) {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }
}
