package overlay;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The loading overlay shown over a list while it is rebuilt.
 */
public final class LoadingOverlayBinding implements ViewBinding {

    public final FrameLayout root;

    /**
     * Wraps a view that already exists; no layout is inflated here.
     */
    public LoadingOverlayBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
