/*
 * Inflates fragment_search_engine and finds the panel views below its FrameLayout root. The root
 * is stored under the name reload and is the view that getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;

/**
 * Views of the search-engine chooser (layout fragment_search_engine): the area around the panel
 * (reload), the panel (container) with its title, close icon and engine grid.
 */
public final class FragmentSearchEngineBinding implements ViewBinding {

    /**
     * The layout's root FrameLayout, which lies around container. Because it is the root, a click
     * listener on it covers the area outside the panel.
     */
    public final FrameLayout reload;

    public final LinearLayout container;

    public final TextView title;

    public final ImageView icon;

    public final RecyclerView recyclerView;

    private FragmentSearchEngineBinding(FrameLayout root) {
        this.reload = root;
        this.container = root.findViewById(R.id.container);
        this.title = root.findViewById(R.id.title);
        this.icon = root.findViewById(R.id.icon);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * Expects attach to be false. With attach true, LayoutInflater returns the parent, which then
     * has to be a FrameLayout for the cast to pass, and the lookups would run from the parent.
     */
    public static FragmentSearchEngineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentSearchEngineBinding((FrameLayout) inflater.inflate(R.layout.fragment_search_engine, parent, attach));
    }

    @Override
    public View getRoot() {
        return reload;
    }
}
