/*
 * Handles the open-browser button. It first dismisses the fragment's dialog. Inside a
 * BrowserActivity it then adds a new page for a fixed URL through BookmarkUtils.addPage; from any
 * other activity it starts BrowserActivity with the search engine's home URL and the extra
 * bundle_key_open_new_tab set to true.
 */
package app.browser.dialog;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

import pages.BookmarkUtils;

import ui.SearchEngines;

public final class OpenBrowserClickListener implements android.view.View.OnClickListener {

    public final ClearHistoryDialogFragment dialog;

    public final FragmentActivity activity;

    public OpenBrowserClickListener(FragmentActivity activity, ClearHistoryDialogFragment dialog) {

        this.dialog = dialog;

        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {

        int i = ClearHistoryDialogFragment.DEFAULT_VALUE;

        ClearHistoryDialogFragment fragment = this.dialog;

        FragmentActivity activity = this.activity;

        // The dialog is dismissed on both branches, before a page is added or the activity is
        // started.
        fragment.requireDialog().dismiss();

        boolean isBrowser = activity instanceof BrowserActivity;

        if (isBrowser) {

            BrowserActivity browserActivity = null;

            if (isBrowser) {

                browserActivity = (BrowserActivity) activity;
            }

            if (browserActivity != null) {

                BookmarkUtils.addPage(browserActivity, "https://google.com");
            }
        } else {

            Intent intent = new Intent(activity, BrowserActivity.class);

            intent.putExtra("url", SearchEngines.getInstance().homeUrl);

            intent.putExtra("bundle_key_open_new_tab", true);

            // Started through the fragment's context; requireContext throws IllegalStateException
            // if the fragment is not attached.
            fragment.requireContext().startActivity(intent);
        }
    }
}
