/*
 * Attach listener that passes the bar's B0 and C0 to TouchExplorationHelper.addListener when the
 * bar attaches to a window, and to removeListener when it detaches. Registration therefore lasts
 * only while the bar is attached.
 */
package app.ui.callbacks;

import android.view.View;

import accessibility.TouchExplorationHelper;

import com.google.android.material.search.SearchBar;

public final class SearchBarAttachListener implements View.OnAttachStateChangeListener {

    public final SearchBar searchBar;

    public SearchBarAttachListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        SearchBar searchBar = this.searchBar;
        TouchExplorationHelper.addListener(searchBar.B0, searchBar.C0);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        SearchBar searchBar = this.searchBar;
        TouchExplorationHelper.removeListener(searchBar.B0, searchBar.C0);
    }
}
