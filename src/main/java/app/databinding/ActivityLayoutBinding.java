/*
 * Keeps references to the views of a layout whose root is a LinearLayout: an icon, five text
 * views, two buttons and an inner LinearLayout container. The constructor only stores the views it
 * is given, and getRoot returns the outer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLayoutBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppCompatImageView icon;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView footerText;

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    public final LinearLayout container;

    /**
     * The parameter order is not the field order, since the buttons and container come before the
     * five text views. Arguments of the same type put in the wrong order still compile but bind
     * the wrong views, so callers must follow this parameter order exactly.
     */
    public ActivityLayoutBinding(
            LinearLayout rootView,
            AppCompatImageView icon,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            LinearLayout container,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView bodyText,
            AppCompatTextView actionText,
            AppCompatTextView footerText) {

        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
    }

    @Override
    public View getRoot() {
        // This outer LinearLayout is the view to attach or show. The container field is a
        // different LinearLayout inside it.
        return rootView;
    }
}
