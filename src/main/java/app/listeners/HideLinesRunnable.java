/*
 * Hides the progress view in the lines activity's binding; the visibility observer posts this to
 * that view's queue rather than hiding at once.
 */
package app.listeners;

import android.view.View;

import com.alsano.secure.fast.browser.boost.lines.LinesActivity;

public final class HideLinesRunnable implements Runnable {

    public final LinesActivity activity;

    public HideLinesRunnable(LinesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.progress.setVisibility(View.GONE);
    }

}
