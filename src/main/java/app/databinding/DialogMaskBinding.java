package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;

/**
 * Holds the views of the rate dialog: the five stars, the close button, the full-screen root and
 * the dot that flies toward the fifth star.
 */
public final class DialogMaskBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivStar1, ivStar2, ivStar3, ivStar4, ivStar5;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView redPoint;

    private DialogMaskBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        // findViewById searches the whole tree under the root and gives null for an id it cannot
        // find.
        ivStar1 = rootLayout.findViewById(R.id.iv_star1);
        ivStar2 = rootLayout.findViewById(R.id.iv_star2);
        ivStar3 = rootLayout.findViewById(R.id.iv_star3);
        ivStar4 = rootLayout.findViewById(R.id.iv_star4);
        ivStar5 = rootLayout.findViewById(R.id.iv_star5);
        ivClose = rootLayout.findViewById(R.id.iv_close);
        redPoint = rootLayout.findViewById(R.id.red_point);
    }

    /**
     * The view must be the root of dialog_mask.
     */
    public static DialogMaskBinding bind(View view) {
        // Any other root fails this cast with ClassCastException.
        return new DialogMaskBinding((ConstraintLayout) view);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
