/*
 * Handles the clear-tabs button of ClearHistoryDialogFragment. When BookmarkUtils.pages holds any
 * pages, it asks for confirmation, and ConfirmClearListener does the clearing on the positive
 * answer. When the list is empty, it only shows a short no-tabs toast.
 */
package app.browser.dialog;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import alert.ConfirmDialogBuilder;

import pages.BookmarkUtils;
import com.alsano.secure.fast.browser.R;

public final class ClearTabsClickListener implements android.view.View.OnClickListener {

    public final FragmentActivity activity;

    public final ClearHistoryDialogFragment dialog;

    public ClearTabsClickListener(FragmentActivity activity, ClearHistoryDialogFragment dialog) {

        this.activity = activity;

        this.dialog = dialog;

    }

    @Override
    public final void onClick(android.view.View v) {

        int i = ClearHistoryDialogFragment.DEFAULT_VALUE;

        FragmentActivity activity = this.activity;

        ClearHistoryDialogFragment fragment = this.dialog;

        if (!BookmarkUtils.pages.isEmpty()) {

            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(0, activity);

            builder.setTitle(R.string.clear_tabs);

            builder.setMessage(R.string.clear_tabs_message);

            // The listener gets both the activity and the fragment because clearing finishes a
            // BrowserActivity and updates the fragment's view model.
            builder.setPositiveListener(new ConfirmClearListener(activity, fragment));

            builder.setNegativeListener(null);

            builder.show();

        } else {

            Toast.makeText(activity.getApplicationContext(), R.string.no_tabs, Toast.LENGTH_SHORT).show();
        }
    }
}
