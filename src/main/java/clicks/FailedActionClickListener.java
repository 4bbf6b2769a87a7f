package clicks;

import android.view.View;

import com.alsano.secure.fast.browser.boost.result.FailedActivity;

/**
 * Buttons of the failed screen; kind 0: its back icon closes it.
 */
public final class FailedActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FailedActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is not read. Every instance closes the screen, so target must be a FailedActivity.
     */
    @Override
    public final void onClick(View view) {
        ((FailedActivity) target).finish();
    }
}
