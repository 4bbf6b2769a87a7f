/*
 * Handles a click according to action. Action 1 marks the mask dialog active and animates its
 * second star; any other value calls findNext(true) on a browser view.
 */
package app.ui.callbacks;

import android.view.View;

import app.databinding.DialogMaskBinding;
import app.mask.MaskDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;

/**
 * action 1 expects a MaskDialogFragment, and any other value a BrowserView (action 0, a SearchView,
 * waits in src/pending); a mismatched target throws ClassCastException.
 */
public final class SearchViewClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SearchViewClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 1:
                MaskDialogFragment maskDialogFragment = (MaskDialogFragment) this.target;
                boolean isActive = MaskDialogFragment.isActive;
                Intrinsics.checkNotNullParameter(maskDialogFragment, "this$0");
                // The flag is static, so it is shared by all mask dialogs and set before the
                // animation starts.
                MaskDialogFragment.isActive = true;
                DialogMaskBinding binding = maskDialogFragment.getBinding();
                // Throws NullPointerException when the binding is null, so the animation never
                // runs without views.
                Intrinsics.checkNotNull(binding);
                maskDialogFragment.playImageAnimation(binding.ivStar2, true);
                return;
            default:
                BrowserView browserView = (BrowserView) this.target;
                int initialIndex = BrowserView.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(browserView, "this$0");
                // findNext is called with true, which searches forward from the current match.
                browserView.findNext(true);
                return;
        }
    }
}
