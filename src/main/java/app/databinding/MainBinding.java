/*
 * Inflates browser_main without a parent and finds all the start page's views once. The two lists
 * are wrapped in small holder objects, LabelsHeader and ShortcutsPage, so callers reach them as
 * labelsHeader.d and shortcutsPage.pagesRecycler. Every other view is a direct field. Any id that
 * the layout lacks leaves its field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Views of the browser start page (layout browser_main): the logo carousel in the labels header,
 * the search box, the shortcut pages and their indicator, the action buttons and the option card.
 */
public final class MainBinding implements ViewBinding {

    /**
     * The header that holds the logo carousel, d.
     */
    public static final class LabelsHeader {
        /**
         * Filled from labels_recycler in the MainBinding constructor.
         */
        public final RecyclerView d;

        /**
         * Package-private, so outside code can only obtain these holders from an existing
         * MainBinding.
         */
        LabelsHeader(RecyclerView d) {
            this.d = d;
        }
    }

    /**
     * The pager of shortcut pages.
     */
    public static final class ShortcutsPage {
        /**
         * Filled from pages_recycler. pageIndicator is a separate field, so the caller has to
         * attach the indicator to this list itself.
         */
        public final RecyclerView pagesRecycler;

        ShortcutsPage(RecyclerView pagesRecycler) {
            this.pagesRecycler = pagesRecycler;
        }
    }

    public final FrameLayout rootView;

    public final LabelsHeader labelsHeader;

    public final SearchView searchView;

    public final ShortcutsPage shortcutsPage;

    public final ScrollingPagerIndicator pageIndicator;

    public final FloatingActionButton fab;

    public final ImageButton leftButton;

    public final ImageButton rightButton;

    /**
     * The four action buttons are separate fields with the same type, told apart only by their
     * ids.
     */
    public final ImageButton firstActionButton;

    public final ImageButton secondActionButton;

    public final ImageButton thirdActionButton;

    public final ImageButton fourthActionButton;

    public final MaterialCardView topCard;

    /**
     * The list inside topCard, filled from options_recycler.
     */
    public final RecyclerView optionsRecycler;

    public final ImageButton topButton;

    public final ImageButton sideButton;

    /**
     * A plain View with no type of its own, kept only so other views can be placed relative to it.
     */
    public final View anchorView;

    private MainBinding(FrameLayout root) {
        this.rootView = root;
        this.labelsHeader = new LabelsHeader(root.findViewById(R.id.labels_recycler));
        this.searchView = root.findViewById(R.id.search_view);
        this.shortcutsPage = new ShortcutsPage(root.findViewById(R.id.pages_recycler));
        this.pageIndicator = root.findViewById(R.id.page_indicator);
        this.fab = root.findViewById(R.id.fab);
        this.leftButton = root.findViewById(R.id.left_button);
        this.rightButton = root.findViewById(R.id.right_button);
        this.firstActionButton = root.findViewById(R.id.first_action_button);
        this.secondActionButton = root.findViewById(R.id.second_action_button);
        this.thirdActionButton = root.findViewById(R.id.third_action_button);
        this.fourthActionButton = root.findViewById(R.id.fourth_action_button);
        this.topCard = root.findViewById(R.id.top_card);
        this.optionsRecycler = root.findViewById(R.id.options_recycler);
        this.topButton = root.findViewById(R.id.top_button);
        this.sideButton = root.findViewById(R.id.side_button);
        this.anchorView = root.findViewById(R.id.anchor_view);
    }

    /**
     * Inflates with a null parent and attach set to false, so the root's layout_ attributes are
     * ignored until the view is added to a container. The root returned is always the layout's own
     * FrameLayout, so the cast succeeds when browser_main's root is a FrameLayout.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return new MainBinding((FrameLayout) inflater.inflate(R.layout.browser_main, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
