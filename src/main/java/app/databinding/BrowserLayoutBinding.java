/*
 * Keeps references to the views of a screen whose root is a ConstraintLayout: back and menu
 * buttons, a Group, a RecyclerView list, an image, title and subtitle text, and an inner
 * ConstraintLayout. It also holds a nested LoadingOverlayBinding. The constructor only stores what
 * it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import overlay.LoadingOverlayBinding;

import androidx.viewbinding.ViewBinding;

public final class BrowserLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    /**
     * This field holds a binding object, not a view; the constructor receives it already built.
     */
    public final LoadingOverlayBinding toolbarBinding;

    public final ImageButton backButton;

    public final Group group;

    public final RecyclerView list;

    public final TextView subtitleText;
    public final TextView titleText;

    public final ImageView image;

    public final ImageButton menuButton;

    /**
     * Several parameters share a type and come in an order that differs from the fields. Back
     * comes before menu, subtitle before title, and rootView first with container near the end.
     * Swapping any such pair still compiles but binds the wrong view.
     */
    public BrowserLayoutBinding(
            ConstraintLayout rootView,
            ImageButton backButton,
            ImageButton menuButton,
            Group group,
            RecyclerView list,
            ImageView image,
            LoadingOverlayBinding toolbarBinding,
            ConstraintLayout container,
            TextView subtitleText,
            TextView titleText) {

        this.rootView = rootView;
        this.container = container;
        this.toolbarBinding = toolbarBinding;
        this.backButton = backButton;
        this.group = group;
        this.list = list;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.image = image;
        this.menuButton = menuButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
