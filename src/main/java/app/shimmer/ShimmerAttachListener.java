package app.shimmer;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Starts the shimmer when the view is attached and stops it when it is detached.
 */
public final class ShimmerAttachListener implements View.OnAttachStateChangeListener {
    public final ShimmerLayout shimmerLayout;

    public ShimmerAttachListener(ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.shimmerLayout.startShimmerAnimation();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.shimmerLayout.stopShimmerAnimation();
    }
}
