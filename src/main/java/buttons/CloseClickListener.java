package buttons;

import android.view.View;

import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

/** The browser's close button: leaves the browser screen; its tabs stay open (saved on stop). */
public final class CloseClickListener implements View.OnClickListener {
    public final BrowserActivity activity;

    public CloseClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // finish ends only this activity; whatever sits below it in the task comes back.
        activity.finish();
    }
}
