package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;

/**
 * The views of a section header row of the settings list: a divider above, the icon and the label.
 */
public final class LabelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialDivider divider;
    public final ImageView icon;
    public final TextView label;

    /**
     * Takes views already found by the caller; nothing is looked up or checked, and getRoot
     * returns root as given.
     */
    public LabelBinding(ConstraintLayout root, MaterialDivider divider, ImageView icon, TextView label) {
        this.root = root;
        this.divider = divider;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
