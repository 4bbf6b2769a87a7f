package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the MUD info screen. Holds references to the toolbar, input field and
 * progress bar.
 */
public final class ActivityLayoutBinding implements ViewBinding {

    /**
     * The root constraint layout containing all views of the screen.
     */
    public final ConstraintLayout rootView;

    /**
     * Text input field.
     */
    public final AppCompatEditText input;

    /**
     * Progress bar of the screen.
     */
    public final ProgressBar progressBar;

    /**
     * Top toolbar of the screen.
     */
    public final Toolbar toolbar;

    /**
     * Creates a new binding with the given child views.
     */
    public ActivityLayoutBinding(ConstraintLayout rootView, AppCompatEditText input, ProgressBar progressBar, Toolbar toolbar) {
        // All four views are fixed at construction, so a re-inflated layout needs a new binding.
        this.rootView = rootView;
        this.input = input;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * {@inheritDoc}
     *
     * @return the root {@link ConstraintLayout} of the binding.
     */
    @Override
    public final View getRoot() {
        // Returns the same ConstraintLayout instance on every call.
        return rootView;
    }
}
