/*
 * Temporarily replaces a view in its parent with a placeholder inflated from a layout resource and
 * wrapped in an animated ShimmerLayout, and later puts the original back. showShimmer builds the
 * placeholder and swaps it into the source's slot, recording parent, index and current view in a
 * shared ViewSwapState. restore reads that same state to stop the shimmer and undo the swap.
 */
package app.shimmer;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.alsano.secure.fast.browser.audience.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import androidx.core.content.ContextCompat;

public final class ShimmerViewSwitcher {
    public final ViewSwapState state;
    public final boolean enabled;
    public final View source;
    public final int layoutRes;
    public final int color;
    public final int duration;
    public final int angle;

    /**
     * layoutRes is not set here and stays 0 until the caller assigns it; it is copied once when
     * the ShimmerViewSwitcher is built.
     */
    public static final class SwitcherOptions{
        public final View view;
        public int layoutRes;
        public final int color;

        public SwitcherOptions(FrameLayout view) {
            this.view = view;
            int res = R.color.shimmer_color;
            Context ctx = view.getContext();
            // The shimmer color is resolved from the view's context when the options are created.
            color = ContextCompat.getColor(ctx, res);

        }
    }


    public ShimmerViewSwitcher(SwitcherOptions params) {
        source =  params.view;
        layoutRes = params.layoutRes;
        // Every instance shimmers with fixed settings, duration 1000 and angle 20, passed
        // unchanged to the ShimmerLayout.
        enabled = true;
        duration = 1000;
        angle = 20;
        color = params.color;
        state = new ViewSwapState(params.view);
    }

    /**
     * Stops the shimmer first, then puts the source view back at its remembered index with
     * its original layout params. Nothing is swapped back unless an earlier showShimmer captured
     * the parent.
     */
    public final void restore() {
        ViewSwapState state = this.state;
        View replacement = state.replacement;
        if (replacement instanceof ShimmerLayout) {
            ShimmerLayout shimmerLayout = (ShimmerLayout) replacement;
            shimmerLayout.stopShimmerAnimation();
        }

        if (state.parent != null) {
            // Removes whatever is current; after a second restore in a row this is the source
            // itself, which is then re-added at the same index.
            state.parent.removeView(state.current);
            ViewGroup parent = state.parent;
            int index = state.childIndex;
            View source = state.source;
            ViewGroup.LayoutParams layoutParams = state.layoutParams;
            parent.addView(source, index, layoutParams);
            state.current = state.source;
            state.replacement = null;
        }

    }

    public final void showShimmer() {
        View source = this.source;
        ViewParent parent = source.getParent();
        View view;
        // An unattached source leaves view null, so nothing below is swapped.
        if (parent == null) {
            Log.e("hf.c", "the source view have not attach to any view");
            view = null;
        } else {
            ViewGroup group = (ViewGroup) parent;
            if (this.enabled) {
                // Inflating against the parent with attachToRoot false gives layout params suited
                // to that parent without adding the view yet.
                View inflated = LayoutInflater.from(source.getContext()).inflate(R.layout.layout_shimmer, group, false);
                ShimmerLayout shimmerLayout = (ShimmerLayout) inflated;
                shimmerLayout.setShimmerColor(this.color);
                shimmerLayout.setShimmerAngle(this.angle);
                shimmerLayout.setShimmerAnimationDuration(this.duration);
                View content = LayoutInflater.from(source.getContext()).inflate(this.layoutRes, shimmerLayout, false);
                ViewGroup.LayoutParams contentParams = content.getLayoutParams();
                // The content's params are moved onto the wrapper so the shimmer takes the
                // content's size; without them the wrapper keeps its inflated params.
                if (contentParams != null) {
                    shimmerLayout.setLayoutParams(contentParams);
                }

                shimmerLayout.addView(content);
                // The shimmer is started immediately. The listener starts it again after
                // reattachment and stops it on detachment.
                shimmerLayout.addOnAttachStateChangeListener(new ShimmerAttachListener(shimmerLayout));
                shimmerLayout.startShimmerAnimation();
                view = shimmerLayout;
            } else {
                view = LayoutInflater.from(source.getContext()).inflate(this.layoutRes, group, false);
            }
        }

        boolean attached = true;
        if (view != null) {
            ViewSwapState first = this.state;
            if (first.current != view) {
                if (view.getParent() != null) {
                    ((ViewGroup)view.getParent()).removeView(view);
                }

                // Parent and index are looked up only on the first swap; later calls reuse them.
                if (first.parent == null) {
                    View original = first.source;
                    ViewParent originalParent = original.getParent();
                    first.parent = (ViewGroup)originalParent;
                    if (first.parent == null) {
                        Log.e("hf.a", "the source view have not attach to any view");
                        attached = false;
                    } else {
                        int childCount = first.parent.getChildCount();
                        int index = 0;

                        // remember where the source view sits in its parent
                        while(true) {
                            // If the source is not found, childIndex keeps its previous value,
                            // initially 0; a source that is the third child yields 2.
                            if (index >= childCount) {
                                break;
                            }

                            if (original == first.parent.getChildAt(index)) {
                                first.childIndex = index;
                                break;
                            }

                            ++index;
                        }
                    }
                }

                if (attached) {
                    first.replacement = view;
                    // On a first swap this removes the source; on a repeated showShimmer without
                    // restore it removes the previous placeholder, whose attach listener then
                    // stops its shimmer once it leaves the window.
                    first.parent.removeView(first.current);
                    // Giving the placeholder the source's id keeps lookups by that id working
                    // while it is shown.
                    first.replacement.setId(first.sourceId);
                    // Inserted at the source's index with the source's own layout params, so the
                    // placeholder occupies the same slot.
                    first.parent.addView(first.replacement, first.childIndex, first.layoutParams);
                    first.current = first.replacement;
                }
            }
        }

    }
}
