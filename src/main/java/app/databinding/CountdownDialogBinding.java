/*
 * Holds the countdown dialog's root and two buttons. It inflates nothing, so the caller must pass
 * views taken from one inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The countdown dialog: its confirm and cancel buttons.
 */
public final class CountdownDialogBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;

    /**
     * Nothing is checked here: a null passed in stays null until a caller uses it.
     */
    public CountdownDialogBinding(ConstraintLayout rootView, AppCompatButton confirmButton, AppCompatButton cancelButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
