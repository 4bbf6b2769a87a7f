/*
 * Carries out a confirmed clear of all tabs: it finishes the hosting activity when that is a
 * BrowserActivity, dismisses the fragment's dialog, empties the shared BookmarkUtils.pages list,
 * saves it and publishes the new size to the HomeViewModel's tabCount.
 */
package app.browser.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

import java.util.ArrayList;

import pages.BookmarkUtils;

import pages.PageItem;

import app.home.HomeViewModel;

public final class ConfirmClearListener implements DialogInterface.OnClickListener {

    public final FragmentActivity activity;

    public final ClearHistoryDialogFragment dialog;

    public ConfirmClearListener(FragmentActivity activity, ClearHistoryDialogFragment dialog) {

        this.activity = activity;

        this.dialog = dialog;

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        int i = ClearHistoryDialogFragment.DEFAULT_VALUE;

        FragmentActivity activity = this.activity;

        ClearHistoryDialogFragment fragment = this.dialog;

        Activity browserActivity = null;

        if (activity instanceof BrowserActivity) {

            browserActivity = (BrowserActivity) activity;
        }

        if (browserActivity != null) {

            browserActivity.finish();
        }

        // requireDialog throws IllegalStateException if the fragment has no dialog at this point.
        fragment.requireDialog().dismiss();

        ArrayList<PageItem> bookmarks = BookmarkUtils.pages;

        // Clears the shared list in place, so every holder of BookmarkUtils.pages sees it empty
        // and the tabCount published afterwards is 0.
        bookmarks.clear();

        Context context = fragment.requireContext();

        BookmarkUtils.save(context);

        ((HomeViewModel) fragment.viewModel.getValue()).tabCount.setValue(bookmarks.size());
    }
}
