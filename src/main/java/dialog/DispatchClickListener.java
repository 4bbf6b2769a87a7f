package dialog;

import android.view.View;
import android.webkit.WebView;

import app.bookmark2.ToggleBookmarkAction;

import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

import launcher.CoroutineLauncher;

import coroutinetask.TaskCoroutine;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.DialogMaskBinding;

import app.dialog2.BaseDialog;

import pages.BookmarkUtils;

import pages.PageItem;

import app.bookmarks.BookmarkItem;

import app.mask.MaskDialogFragment;

import ads3.AdManager;

/**
 * One click handler shared by several screens; mode picks the branch and fixes what type target
 * must be, so a mismatched pair fails with a ClassCastException on click.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public DispatchClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                OptionsDialog dialog = (OptionsDialog) target;
                // The good rate is remembered before the store page opens with this dialog's context.
                AdManager.onFiveStarRateDone();
                AdManager.onFiveStarRate(dialog.getContext());
                // The listener runs before dismiss(), so it still sees the dialog as showing.
                BaseDialog.DialogListener dismissListener = dialog.listener;
                if (dismissListener != null) {
                    dismissListener.onConfirm();
                }
                dialog.dismiss();
                break;
            }
            case 1: {
                // MaskDialogFragment (the fourth star)
                MaskDialogFragment settingsDialog = (MaskDialogFragment) target;
                boolean wasShown = MaskDialogFragment.isActive;
                Intrinsics.checkNotNullParameter(settingsDialog, "this$0");
                // The flag is set before the animation, matching the other stars' handlers.
                MaskDialogFragment.isActive = true;
                DialogMaskBinding binding = settingsDialog.getBinding();
                Intrinsics.checkNotNull(binding);
                settingsDialog.playImageAnimation(binding.ivStar4, true);
                break;
            }
            case 2: {
                BookmarkItem bookmark = (BookmarkItem) target;
                Intrinsics.checkNotNullParameter(bookmark, "$bookmark");
                ToggleBookmarkAction action = new ToggleBookmarkAction(bookmark);
                // The undo of a bookmark delete runs in a coroutine launched from this click, so the
                // bookmark is back after onClick returns, not during it.
                CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), null, new TaskCoroutine(action, null), 3);
                break;
            }
            default: {
                // BrowserActivity
                BrowserActivity activity = (BrowserActivity) target;
                ArrayList<PageItem> pages = BookmarkUtils.pages;
                Intrinsics.checkNotNullParameter(activity, "$this_updateBottomNav");
                WebView webView = activity.webView;
                // webView may not exist yet; the forward step is then silently skipped.
                if (webView != null) {
                    webView.goForward();
                }
                break;
            }
        }
    }
}
