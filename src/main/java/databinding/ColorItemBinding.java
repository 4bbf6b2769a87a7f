package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * One colour pair of the theme dialog: a checkable card with a swatch and its name.
 */
public final class ColorItemBinding implements ViewBinding {

    public final MaterialCardView root;

    public final ShapeableImageView shapeImage;

    public final TextView text;

    /**
     * Views come from the caller. root is the checkable card, so the checked state lives on it,
     * not on the swatch or the text.
     */
    public ColorItemBinding(MaterialCardView root, ShapeableImageView shapeImage, TextView text) {
        this.root = root;
        this.shapeImage = shapeImage;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
