/*
 * Exposes the search_sheet layout's views as fields. inflate builds the layout and passes its
 * FrameLayout root to the private constructor, which resolves each view once by id; the toolbar
 * list and the progress indicator go into the nested AppBar holder instead of onto the outer
 * class. getRoot returns the same root kept in rootView.
 */
package li;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of the search results sheet (layout search_sheet): the app bar with the logo carousel and
 * progress bar, the search box, the results web view and the label panel.
 */
public final class SearchSheetBinding implements ViewBinding {

    /**
     * The sheet's app bar.
     */
    public static final class AppBar {
        public final RecyclerView toolbarRecycler;

        public final LinearProgressIndicator progressIndicator;

        /**
         * Package-private, so only this binding creates it; both views come from the sheet's root,
         * not from a separately inflated layout.
         */
        AppBar(RecyclerView toolbarRecycler, LinearProgressIndicator progressIndicator) {
            this.toolbarRecycler = toolbarRecycler;
            this.progressIndicator = progressIndicator;
        }
    }

    public final FrameLayout rootView;

    public final AppBar appBar;

    public final SearchView searchView;

    public final BrowserView webView;

    public final ImageButton backButton;

    public final MaterialCardView panelCard;

    public final RecyclerView labelRecycler;

    public final ImageButton closeButton;

    public final ImageButton sideButton;

    private SearchSheetBinding(FrameLayout root) {
        this.rootView = root;
        // Both AppBar lookups run against the whole sheet root, so their ids must not repeat
        // elsewhere in the sheet.
        this.appBar = new AppBar(root.findViewById(R.id.toolbar_recycler), root.findViewById(R.id.progress_indicator));
        this.searchView = root.findViewById(R.id.search_view);
        // findViewById is generic, so the assignment casts at run time; the view with id web_view
        // must be a BrowserView or a ClassCastException follows.
        this.webView = root.findViewById(R.id.web_view);
        this.backButton = root.findViewById(R.id.back_button);
        this.panelCard = root.findViewById(R.id.panel_card);
        this.labelRecycler = root.findViewById(R.id.label_recycler);
        this.closeButton = root.findViewById(R.id.close_button);
        this.sideButton = root.findViewById(R.id.side_button);
    }

    /**
     * With attach true and a non-null parent, LayoutInflater returns parent, so the FrameLayout
     * cast then applies to parent instead of the sheet.
     */
    public static SearchSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new SearchSheetBinding((FrameLayout) inflater.inflate(R.layout.search_sheet, parent, attach));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
