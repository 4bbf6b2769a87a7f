/*
 * Inflates tabs_dialog and finds its views by id in a private constructor, reached only through
 * inflate. The ConstraintLayout root serves as container. getRoot returns it typed as
 * ConstraintLayout, a narrower type than ViewBinding asks for, so callers need no cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the tabs dialog (layout tabs_dialog); the root is also container. The snackbar of a
 * closed tab sits above anchorView, the new-tab button.
 */
public final class TabInfo implements ViewBinding {

    public final ConstraintLayout container;

    public final ImageButton closeButton;

    public final ImageButton clearButton;

    public final TextView titleText;

    public final RecyclerView tabList;

    /**
     * A ConstraintLayout Group passes its visibility on to every view it references, so one call
     * shows or hides the whole empty state.
     */
    public final Group emptyGroup;

    public final FloatingActionButton openButton;

    public final View anchorView;

    /**
     * Any id missing from the layout leaves its field null.
     */
    private TabInfo(ConstraintLayout root) {
        this.container = root;
        this.closeButton = root.findViewById(R.id.close_button);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.titleText = root.findViewById(R.id.title_text);
        this.tabList = root.findViewById(R.id.tab_list);
        this.emptyGroup = root.findViewById(R.id.empty_group);
        this.openButton = root.findViewById(R.id.open_button);
        // anchorView is openButton itself, not a separate view, so anything anchored to it sits on
        // that button.
        this.anchorView = openButton;
    }

    public static TabInfo inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The cast throws if the layout root is not a ConstraintLayout. With attach true it
        // applies to the returned parent instead.
        return new TabInfo((ConstraintLayout) inflater.inflate(R.layout.tabs_dialog, parent, attach));
    }

    @Override
    public ConstraintLayout getRoot() {
        return container;
    }
}
