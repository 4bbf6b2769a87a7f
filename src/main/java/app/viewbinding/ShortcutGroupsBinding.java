package app.viewbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * One page of start-page shortcuts (layout shortcut_groups): the root is the page's list.
 */
public final class ShortcutGroupsBinding implements ViewBinding {

    public final RecyclerView rootView;

    public final RecyclerView mainBookmarksRecycler;

    /**
     * getRoot hands out rootView, the view a host attaches; the list is set up through
     * mainBookmarksRecycler.
     */
    public ShortcutGroupsBinding(RecyclerView rootView, RecyclerView mainBookmarksRecycler) {
        this.rootView = rootView;
        this.mainBookmarksRecycler = mainBookmarksRecycler;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
