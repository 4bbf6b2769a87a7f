/*
 * Turns a tap on a search suggestion into a search: onItemClick reads the suggestion at the tapped
 * position from the fragment's adapter, searches for its text, then hides the keyboard and closes
 * the dialog.
 */
package listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.search.SearchDialogFragment;
import yi.SuggestItem;

/**
 * A click on a suggestion searches for its text and closes the search dialog.
 */
public final class SuggestItemClickListener implements OnItemClickListener {
    public final SearchDialogFragment fragment;

    public SuggestItemClickListener(SearchDialogFragment searchDialogFragment) {
        this.fragment = searchDialogFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The item is cast to SuggestItem, so the adapter must hold only that type.
        fragment.performSearch(((SuggestItem) fragment.suggestAdapter.getItem(position)).text);
        fragment.hideKeyboardAndDismiss();
    }
}
