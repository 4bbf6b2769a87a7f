/*
 * Inflates label_dialog and finds its close and done buttons and the selection list. All three are
 * looked up once from the root LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;

/**
 * Views of the search-engine label picker (layout label_dialog).
 */
public final class LabelDialogBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ImageButton closeButton;

    public final ImageButton doneButton;

    /**
     * Shows the labels to choose from; the caller supplies its adapter and layout manager.
     */
    public final RecyclerView labelSelectionRecycler;

    private LabelDialogBinding(LinearLayout root) {
        this.rootView = root;
        this.closeButton = root.findViewById(R.id.close_button);
        this.doneButton = root.findViewById(R.id.done_button);
        this.labelSelectionRecycler = root.findViewById(R.id.label_selection_recycler);
    }

    /**
     * Expects attach to be false, so that the returned view is the layout's own LinearLayout. With
     * attach true, the parent is returned instead, and the cast and the lookups would apply to the
     * parent.
     */
    public static LabelDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new LabelDialogBinding((LinearLayout) inflater.inflate(R.layout.label_dialog, parent, attach));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
