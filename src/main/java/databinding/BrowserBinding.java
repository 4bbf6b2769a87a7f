/*
 * Gathers the browser screen's views from the activity_browser layout into fields. inflate builds
 * the layout with no parent, so the root stays detached until the activity sets it as content; the
 * private constructor then resolves each child once with findViewById. rootLayout and
 * profileBrowser refer to the same CoordinatorLayout, and getRoot narrows its return type to that
 * class so callers need no cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the browser screen (layout activity_browser): the top bar with the URL card, the tabs
 * container and the bottom bar; the root is also rootLayout and profileBrowser.
 */
public final class BrowserBinding implements ViewBinding {

    public final CoordinatorLayout rootLayout;

    /**
     * The same object as rootLayout, typed as a plain View.
     */
    public final View profileBrowser;

    public final AppBarLayout appBarTopLayout;

    public final LinearLayout topAppBar;

    public final MaterialCardView urlCard;

    public final TextView urlText;

    public final AppCompatImageView secureIndicator;

    public final ImageView homeIcon;

    public final ImageView favoriteButton;

    public final ImageView closeIcon;

    public final AppBarLayout appBar;

    public final ImageView backIcon;

    public final ImageView forwardIcon;

    public final ImageView tabIcon;

    public final TextView tabCountView;

    public final ImageView shareIcon;

    public final ImageView menuIcon;

    private BrowserBinding(CoordinatorLayout root) {
        this.rootLayout = root;
        this.profileBrowser = root;
        this.appBarTopLayout = root.findViewById(R.id.app_bar_top);
        this.topAppBar = root.findViewById(R.id.top_app_bar);
        this.urlCard = root.findViewById(R.id.url_card);
        this.urlText = root.findViewById(R.id.url_text);
        this.secureIndicator = root.findViewById(R.id.secure_indicator);
        // Ids and field names differ in places: home fills homeIcon, close_button fills closeIcon
        // and start fills menuIcon, so search by id when changing the layout.
        this.homeIcon = root.findViewById(R.id.home);
        this.favoriteButton = root.findViewById(R.id.favorite_button);
        this.closeIcon = root.findViewById(R.id.close_button);
        this.appBar = root.findViewById(R.id.app_bar);
        this.backIcon = root.findViewById(R.id.back);
        this.forwardIcon = root.findViewById(R.id.forward);
        this.tabIcon = root.findViewById(R.id.tab_icon);
        this.tabCountView = root.findViewById(R.id.tab_count);
        this.shareIcon = root.findViewById(R.id.share_icon);
        this.menuIcon = root.findViewById(R.id.start);
    }

    /**
     * With a null parent and attach false, inflate returns the layout's own root, which the cast
     * requires to be a CoordinatorLayout.
     */
    public static BrowserBinding inflate(LayoutInflater inflater) {
        return new BrowserBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_browser, null, false));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
