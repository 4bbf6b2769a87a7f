/*
 * Insets listener that sets the left and right margins to stored base values plus the insets'
 * current left and right values. The top and bottom margins and the insets themselves are left
 * unchanged.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.SearchView;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsData;

public final class MarginInsetsListener implements InsetsListener {
    public final ViewGroup.MarginLayoutParams margins;
    public final int leftInset;
    public final int rightInset;

    public MarginInsetsListener(ViewGroup.MarginLayoutParams marginLayoutParams, int leftInset, int rightInset) {
        this.margins = marginLayoutParams;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        ViewGroup.MarginLayoutParams marginLayoutParams = this.margins;
        int searchViewValue = SearchView.A;
        // Each margin is recomputed from its base, so repeated insets never add up; for example, a
        // base of 16 with a left inset of 24 gives 40.
        marginLayoutParams.leftMargin = this.leftInset + insets.leftInset();
        marginLayoutParams.rightMargin = this.rightInset + insets.rightInset();
        return insets;
    }
}
