/*
 * Holds the views of the disconnect dialog, found by whoever builds it and handed to the
 * constructor. No inflate method exists here, so the caller must look up each view first. getRoot
 * returns the outer frame as the dialog's content.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The disconnect confirmation: two buttons, the card and its title card, and the message.
 */
public final class OptionsDialogBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final AppCompatButton button;
    public final AppCompatButton button2;
    public final MaterialCardView card;
    public final FrameLayout container;
    public final MaterialCardView cardTitle;
    public final AppCompatTextView text;

    /**
     * Each argument is stored exactly as given, with no null check, so a view the caller could not
     * find reaches users of this binding as a null field.
     */
    public OptionsDialogBinding(FrameLayout rootView, AppCompatButton button, AppCompatButton button2,
                                MaterialCardView card, FrameLayout container, MaterialCardView cardTitle,
                                AppCompatTextView text) {
        this.rootView = rootView;
        this.button = button;
        this.button2 = button2;
        this.card = card;
        this.container = container;
        this.cardTitle = cardTitle;
        this.text = text;
    }

    /**
     * The result is rootView, not container, so the two can be different frames.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
