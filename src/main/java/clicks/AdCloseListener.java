package clicks;

import app.ads6.AdCallback;

import com.alsano.secure.fast.browser.boost.result.SuccessActivity;

/**
 * The connect result screen's leaving ad: once it is closed, or when none shows, the screen
 * closes.
 */
public final class AdCloseListener implements AdCallback {
    public final SuccessActivity activity;

    public AdCloseListener(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onError(String errorCode) {
        // A failed ad finishes the screen as well. errorCode is not read.
        activity.finish();
    }
}
