/*
 * Shows the progress view when the observed value is true and hides it otherwise, and does nothing
 * while the activity's binding is null.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alsano.secure.fast.browser.boost.lines.LinesActivity;

public final class LinesVisibilityObserver implements Observer<Object> {

    public final LinesActivity activity;

    public LinesVisibilityObserver(LinesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onChanged(Object newEntity) {
        Boolean shouldMinimize = (Boolean) newEntity;
        if (activity.binding != null) {
            // A null value counts as false; hiding goes through post, so it runs later on the
            // view's message queue, while showing happens at once.
            if (shouldMinimize != null && shouldMinimize) {
                activity.binding.progress.setVisibility(View.VISIBLE);
            } else {
                activity.binding.progress.post(new HideLinesRunnable(activity));
            }
        }
    }

}
