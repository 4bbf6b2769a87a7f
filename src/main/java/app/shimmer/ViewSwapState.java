/*
 * Shared record of a view swap: the source's id and layout params captured at construction, plus
 * the current view, the placeholder, and the parent and index found at first swap.
 */
package app.shimmer;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSwapState {
    public final ViewGroup.LayoutParams layoutParams;
    public View current;
    public View replacement;
    public ViewGroup parent;
    public int childIndex;
    public final View source;
    public final int sourceId;

    public ViewSwapState(View sourceView) {
        childIndex = 0;
        source = sourceView;
        layoutParams = sourceView.getLayoutParams();
        current = sourceView;
        sourceId = sourceView.getId();
    }
}
