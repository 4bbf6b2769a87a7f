/*
 * Keeps references to the views of a layout whose root is a RelativeLayout: two images, a frame, a
 * message text, a progress bar, and top and bottom bars. The constructor only stores them, and
 * getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class LinesBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public final AppCompatImageView image;
    public final AppCompatImageView icon;

    public final FrameLayout frame;

    public final AppCompatTextView message;

    public final ProgressBar progress;

    public final RelativeLayout topBar;
    public final RelativeLayout bottomBar;

    /**
     * The message text view is the last parameter, although it is declared before progress and the
     * bars. The two image views and the three RelativeLayouts are each the same type, so swapped
     * arguments compile but bind the wrong views.
     */
    public LinesBinding(
            RelativeLayout rootView,
            AppCompatImageView image,
            AppCompatImageView icon,
            FrameLayout frame,
            ProgressBar progress,
            RelativeLayout topBar,
            RelativeLayout bottomBar,
            AppCompatTextView message) {

        this.rootView = rootView;
        this.image = image;
        this.icon = icon;
        this.frame = frame;
        this.message = message;
        this.progress = progress;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
