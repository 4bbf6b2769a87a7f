/*
 * Holds a layout's root view and its RecyclerView, and getRoot returns the root.
 */
package binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A layout that is one RecyclerView (layout recycler_view).
 */
public final class RecyclerViewBinding implements ViewBinding {

    public final View root;

    public final RecyclerView recycler;

    /**
     * Both fields are final and set only here, and neither is checked for null.
     */
    public RecyclerViewBinding(View root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
