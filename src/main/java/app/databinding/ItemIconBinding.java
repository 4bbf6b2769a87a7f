/*
 * Inflates item_icon, whose root is a single ImageView, and keeps that view as both the image and
 * the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * One logo of the search-engine carousel (layout item_icon): the root is the image itself.
 */
public final class ItemIconBinding implements ViewBinding {

    public final ImageView label;

    private ItemIconBinding(ImageView label) {
        this.label = label;
    }

    /**
     * Expects attach to be false. With attach true, LayoutInflater returns the parent ViewGroup,
     * and the cast to ImageView would throw ClassCastException.
     */
    public static ItemIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ItemIconBinding((ImageView) inflater.inflate(com.alsano.secure.fast.browser.R.layout.item_icon, parent, attach));
    }

    @Override
    public View getRoot() {
        return label;
    }
}
