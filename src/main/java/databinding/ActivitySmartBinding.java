/*
 * Groups the per-app proxy screen's views into one holder. Views come in only through the
 * constructor, so the code that builds the layout must find each view itself and pass it in.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The per-app proxy screen: title bar (back, "every app" toggle, titles), the app list and its
 * progress.
 */
public final class ActivitySmartBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView toggleButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * The arguments are positional and several share a type: three RelativeLayouts, two image
     * buttons and two text views. Swapping two of the same type compiles and silently binds the
     * wrong view.
     */
    public ActivitySmartBinding(RelativeLayout rootView, AppCompatImageView backButton, AppCompatImageView toggleButton,
                                ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout headerLayout,
                                RelativeLayout contentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.toggleButton = toggleButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        // rootView, not headerLayout or contentLayout, is the view the caller attaches.
        return rootView;
    }
}
