package ads.skip;

import android.view.View;

import logging.AdLog;

/**
 * Logs a click on the skip button.
 */
public final class SkipButtonClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Only logs the click; nothing is skipped or closed here.
        AdLog.log("click skip btn...");
    }
}
