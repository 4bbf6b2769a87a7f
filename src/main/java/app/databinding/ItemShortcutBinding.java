package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * One shortcut tile of the start page's shortcut pages: the card, its icon and its name.
 */
public final class ItemShortcutBinding implements ViewBinding {

    public final MaterialCardView root;

    public final TextView description;

    public final ImageView icon;

    /**
     * The caller supplies all three views; this only holds them.
     */
    public ItemShortcutBinding(MaterialCardView root, TextView description, ImageView icon) {
        this.root = root;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
