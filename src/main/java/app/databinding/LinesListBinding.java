/*
 * Holds the country list page's root, its list and the pull-to-refresh around it. All of them are
 * passed in by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The country list page: the list inside its pull-to-refresh.
 */
public final class LinesListBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final RecyclerView recyclerView;
    public final RelativeLayout contentLayout;
    /**
     * The refresh indicator is shown until the caller switches it off, so a load that starts from
     * a pull has to clear it when it ends.
     */
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * rootView and contentLayout are both RelativeLayout, so passing them the other way round
     * compiles without error.
     */
    public LinesListBinding(RelativeLayout rootView, RecyclerView recyclerView, RelativeLayout contentLayout,
                            SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
