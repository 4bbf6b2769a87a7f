package callbacks;

import android.view.View;

import browser.tabs.TabAdapter;

import pages.BookmarkUtils;
import pages.PageItem;

/**
 * The snackbar action of a closed item; kind 1: the undo of a tab closed in the tabs dialog, which
 * puts the tab back at the end of the list.
 */
public final class SnackbarCallback implements View.OnClickListener {
    public final int kind;
    public final PageItem page;
    public final TabAdapter adapter;

    public SnackbarCallback(int kind, PageItem page, TabAdapter adapter) {
        this.kind = kind;
        this.page = page;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // kind is not read. The tab goes to the end of the list, not back to its old place.
        BookmarkUtils.pages.add(page);
        // The whole list is redrawn because no single position is reported.
        adapter.notifyDataSetChanged();
    }
}
