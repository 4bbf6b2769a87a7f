/*
 * Handles a tap on a trend row. It reads the trend at the tapped position, runs a search for its
 * query, then hides the keyboard and dismisses the dialog.
 */
package app.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import zi.SearchTrend;

/**
 * A click on a trend searches for it and closes the dialog.
 */
public final class TrendItemClickListener implements OnItemClickListener {
    public final SearchDialogFragment fragment;

    public TrendItemClickListener(SearchDialogFragment searchDialogFragment) {
        this.fragment = searchDialogFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The cast assumes trendsAdapter holds SearchTrend items.
        fragment.performSearch(((SearchTrend) fragment.trendsAdapter.getItem(position)).getQuery());
        // This runs after performSearch, so the search has started before the dialog closes.
        fragment.hideKeyboardAndDismiss();
    }
}
