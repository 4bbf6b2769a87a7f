/*
 * Runs a search for a tapped row of the search dialog's history list: the title of the chosen
 * HistoryEntry goes to performSearch, then the keyboard is hidden and the dialog dismissed.
 */
package app.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import app.historydata.HistoryEntry;

public final class HistoryItemClickListener implements OnItemClickListener {
    public final SearchDialogFragment fragment;

    public HistoryItemClickListener(SearchDialogFragment searchDialogFragment) {
        this.fragment = searchDialogFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int defaultIndex = SearchDialogFragment.DEFAULT_INDEX;
        SearchDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The row is read from the fragment's own historyAdapter at this position, not from the
        // adapter passed in, and it must be a HistoryEntry; its title becomes the query.
        fragment.performSearch(((HistoryEntry) fragment.historyAdapter.getItem(position)).getTitle());
        fragment.hideKeyboardAndDismiss();
    }
}
