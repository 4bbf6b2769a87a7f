/*
 * Runs when ClearHistoryDialogFragment's dialog is dismissed. With no pages left, it finishes a
 * hosting BrowserActivity. With pages left and the fragment's isDismissed flag set, it selects the
 * page at the fragment's pendingCount. In every case the page list is then saved and the fragment
 * dismissed.
 */
package app.browser.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

import pages.BookmarkUtils;

public final class ExitDismissListener implements DialogInterface.OnDismissListener {

    public final FragmentActivity activity;

    public final ClearHistoryDialogFragment dialog;

    public ExitDismissListener(FragmentActivity activity, ClearHistoryDialogFragment dialog) {

        this.activity = activity;

        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        int i = ClearHistoryDialogFragment.DEFAULT_VALUE;

        FragmentActivity activity = this.activity;

        ClearHistoryDialogFragment fragment = this.dialog;

        BrowserActivity browserActivity = null;

        if (BookmarkUtils.pages.isEmpty()) {

            if (activity instanceof BrowserActivity) {

                browserActivity = (BrowserActivity) activity;
            }

            if (browserActivity != null) {

                browserActivity.finish();
            }
        } else {

            // isDismissed and pendingCount are read from the fragment only at dismiss time, so
            // they take effect only if set before the dialog closes.
            boolean isDismissed = fragment.isDismissed;

            if (isDismissed) {

                if (activity instanceof BrowserActivity) {

                    browserActivity = (BrowserActivity) activity;
                }

                int os = fragment.pendingCount;

                if (browserActivity != null) {

                    BookmarkUtils.selectPage(browserActivity, os, false);
                }
            }
        }

        // Reached on every path, so the pages are persisted whichever branch ran.
        BookmarkUtils.save(activity);

        fragment.dismiss();
    }
}
