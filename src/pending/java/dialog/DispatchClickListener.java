package dialog;

import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.y0_2;

import app.bookmark2.DeleteBookmarkAction;

import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

import launcher.CoroutineLauncher;

import coroutinetask.TaskCoroutine;

import checks.NullChecks;

import dispatchers.CoroutineDispatchers;

import java.util.ArrayList;

import viewbinding.PrefsBinding;

import basedialog.BaseDialog;

import pages.BookmarkUtils;

import pages.PageItem;

import app.bookmarks.BookmarkItem;

import settings.SettingsDialog;

import tracking.Tracker;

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
                // The tracker is flushed before it is registered again with this dialog's context.
                Tracker.flush();
                Tracker.register(dialog.getContext());
                // The dismiss listener runs before dismiss(), so it still sees the dialog as
                // showing.
                BaseDialog.DismissListener dismissListener = dialog.dismissListener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                dialog.dismiss();
                break;
            }
            case 1: {
                // SettingsDialog
                SettingsDialog settingsDialog = (SettingsDialog) target;
                boolean wasShown = SettingsDialog.shown;
                NullChecks.checkParam(settingsDialog, "this$0");
                // The static flag is set before applyState, so any code it reaches sees the
                // settings as already shown.
                SettingsDialog.shown = true;
                PrefsBinding binding = settingsDialog.binding;
                NullChecks.checkNotNull(binding);
                settingsDialog.applyState(binding.switchView, true);
                break;
            }
            case 2: {
                BookmarkItem bookmark = (BookmarkItem) target;
                NullChecks.checkParam(bookmark, "$bookmark");
                DeleteBookmarkAction action = new DeleteBookmarkAction(bookmark);
                kotlinx.coroutines.scheduling.c_2 scheduler = CoroutineDispatchers.scheduler;
                // The delete runs in a coroutine launched from this click, so the bookmark is
                // removed after onClick returns, not during it.
                CoroutineLauncher.launch(y0_2.a(kotlinx.coroutines.internal.l_2.a), null, new TaskCoroutine(action, null), 3);
                break;
            }
            default: {
                // BrowserActivity
                BrowserActivity activity = (BrowserActivity) target;
                ArrayList<PageItem> pages = BookmarkUtils.pages;
                NullChecks.checkParam(activity, "$this_updateBottomNav");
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
