/*
 * Holds the views of the bookmark dialog layout so callers reach them as fields instead of looking
 * them up each time. inflate builds the layout, casts the result to LinearLayout and passes it to
 * the private constructor, which fills every field once with findViewById; getRoot then hands back
 * that same root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;

/**
 * Views of the bookmark list dialog (layout bookmark_dialog); the root is also rootLayout.
 */
public final class BookmarkDialogBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final ImageButton backButton;

    public final ImageButton menuButton;

    public final TextView titleText;

    public final LinearLayout emptyGroup;

    public final ImageView emptyIcon;

    public final TextView emptyText;

    public final RecyclerView recyclerView;

    /**
     * Each lookup searches the tree under root; an id absent from that tree leaves its field null
     * rather than failing here.
     */
    private BookmarkDialogBinding(LinearLayout root) {
        this.rootLayout = root;
        this.backButton = root.findViewById(R.id.back_button);
        this.menuButton = root.findViewById(R.id.menu_button);
        this.titleText = root.findViewById(R.id.title_text);
        this.emptyGroup = root.findViewById(R.id.empty_group);
        this.emptyIcon = root.findViewById(R.id.empty_icon);
        this.emptyText = root.findViewById(R.id.empty_text);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * With attach true and a non-null parent, LayoutInflater returns parent instead of the new
     * view, so the cast and every lookup then apply to parent.
     */
    public static BookmarkDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new BookmarkDialogBinding((LinearLayout) inflater.inflate(R.layout.bookmark_dialog, parent, attach));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
