/*
 * Keeps references to a card layout's views: a CardView, an inner ConstraintLayout, an image, a
 * badge image, a label and a RecyclerView list, all under a root ConstraintLayout. The constructor
 * only assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final CardView card;

    public final ConstraintLayout content;

    public final AppCompatImageView image;
    public final AppCompatImageView badge;

    public final AppCompatTextView label;

    public final RecyclerView list;

    /**
     * The parameters come in a different order than the fields. The two image views come first
     * (image, then badge), and the two ConstraintLayouts (rootView first, content near the end)
     * are easy to swap without a compile error.
     */
    public CardLayoutBinding(
            ConstraintLayout rootView,
            AppCompatImageView image,
            AppCompatImageView badge,
            CardView card,
            RecyclerView list,
            ConstraintLayout content,
            AppCompatTextView label) {

        this.rootView = rootView;
        this.card = card;
        this.content = content;
        this.image = image;
        this.badge = badge;
        this.label = label;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
