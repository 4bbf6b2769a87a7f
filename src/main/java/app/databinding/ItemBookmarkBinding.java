/*
 * Holds the views of one bookmark row. It inflates nothing, so the adapter finds the card and its
 * children and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of one bookmark row (layout item_bookmark), looked up by BookmarkAdapter.
 */
public final class ItemBookmarkBinding implements ViewBinding {

    public final MaterialCardView rootView;

    public final TextView description;

    public final ImageView icon;

    public final TextView url;

    /**
     * description and url are both TextView, so passing them in the wrong order compiles and shows
     * each text in the other's place.
     */
    public ItemBookmarkBinding(MaterialCardView rootView, TextView description, ImageView icon, TextView url) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.url = url;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
