/*
 * Handles clicks with one of five behaviours chosen by action, casting target to the type that
 * branch expects. Action 0 clears a search view and shows its keyboard, 1 cancels and dismisses an
 * options dialog, 2 marks the mask dialog active and animates its third star, 3 sends a browser
 * activity's web view back, and any other value dismisses a clear-history dialog. A target of the
 * wrong type throws ClassCastException.
 */
package app.ui.callbacks;

import android.view.View;

import app.dialog2.BaseDialog;
import pages.BookmarkUtils;
import pages.PageItem;
import app.browser.dialog.ClearHistoryDialogFragment;
import app.databinding.DialogMaskBinding;
import app.mask.MaskDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.search.SearchView;
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;

import dialog.OptionsDialog;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 3, negatives included, all take the default branch.
     */
    public final int action;
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SearchView searchView = (SearchView) this.target;
                searchView.getEditText().setText("");
                // The text is cleared before focus is requested, so the keyboard opens on an empty
                // field.
                searchView.requestFocusAndShowKeyboard();
                return;
            case 1:
                OptionsDialog optionsDialog = (OptionsDialog) this.target;
                int defaultFlags = OptionsDialog.DEFAULT_CODE;
                BaseDialog.DialogListener dialogListener = optionsDialog.listener;
                // Cancel and dismiss happen together, and only when a listener is set; without one
                // the dialog stays open.
                if (dialogListener != null) {
                    dialogListener.onCancel();
                    optionsDialog.dismiss();
                    return;
                }
                return;
            case 2:
                MaskDialogFragment maskDialogFragment = (MaskDialogFragment) this.target;
                boolean isActive = MaskDialogFragment.isActive;
                Intrinsics.checkNotNullParameter(maskDialogFragment, "this$0");
                // The flag is static, so setting it here marks every MaskDialogFragment as active
                // before the animation starts.
                MaskDialogFragment.isActive = true;
                DialogMaskBinding binding = maskDialogFragment.getBinding();
                // Throws NullPointerException when the binding is null, so the animation never
                // runs without views.
                Intrinsics.checkNotNull(binding);
                maskDialogFragment.playImageAnimation(binding.ivStar3, true);
                return;
            case 3:
                BrowserActivity browserActivity = (BrowserActivity) this.target;
                ArrayList<PageItem> arrayList = BookmarkUtils.pages;
                Intrinsics.checkNotNullParameter(browserActivity, "$this_updateBottomNav");
                BrowserView browserView = browserActivity.webView;
                // With no web view the click does nothing.
                if (browserView != null) {
                    browserView.goBack();
                    return;
                }
                return;
            default:
                ClearHistoryDialogFragment clearHistoryDialogFragment = (ClearHistoryDialogFragment) this.target;
                int defaultValue = ClearHistoryDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(clearHistoryDialogFragment, "this$0");
                // requireDialog throws IllegalStateException when the fragment has no dialog.
                clearHistoryDialogFragment.requireDialog().dismiss();
                return;
        }
    }
}
