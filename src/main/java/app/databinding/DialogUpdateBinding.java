/*
 * Holds the update prompt's root, two buttons, image and version label. It inflates nothing, so
 * the caller finds each view and passes it in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The update prompt: its two buttons, the image and the version label.
 */
public final class DialogUpdateBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AppCompatButton secondButton;
    public final AppCompatButton firstButton;
    public final AppCompatImageView imageView;
    public final AppCompatTextView versionText;

    /**
     * The parameter order puts secondButton before firstButton. Because both are AppCompatButton,
     * passing them the other way round still compiles and swaps their roles without any error.
     */
    public DialogUpdateBinding(ConstraintLayout rootView, AppCompatButton secondButton, AppCompatButton firstButton,
                               AppCompatImageView imageView, AppCompatTextView versionText) {
        this.rootView = rootView;
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.imageView = imageView;
        this.versionText = versionText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
