package app.shimmer;

import android.view.View;

import com.alsano.secure.fast.browser.audience.view.shimmer.ShimmerLayout;

/**
 * Calls d() when the view is attached and e() when it is detached.
 */
public final class ShimmerAttachListener implements View.OnAttachStateChangeListener {
    public final ShimmerLayout shimmerLayout;

    public ShimmerAttachListener(ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.shimmerLayout.d();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.shimmerLayout.e();
    }
}
