package hf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for a skeleton-screen library (not served) under the obfuscated name the code uses:
 * show() lays the builder's loading layout over the container, dismiss() takes it away.
 */
public final class LoadingOverlay {
    private final ViewGroup container;
    private final int loadingLayoutId;
    private View loadingView;

    public LoadingOverlay(Builder builder) {
        this.container = builder.container;
        this.loadingLayoutId = builder.loadingLayoutId;
    }

    public void show() {
        if (loadingView == null) {
            loadingView = LayoutInflater.from(container.getContext()).inflate(loadingLayoutId, container, false);
        }
        if (loadingView.getParent() == null) {
            container.addView(loadingView);
        }
    }

    public void dismiss() {
        if (loadingView != null && loadingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
    }

    public static final class Builder {
        final ViewGroup container;
        public int loadingLayoutId;

        public Builder(ViewGroup container) {
            this.container = container;
        }
    }
}
