/*
 * Holds the VPN loading dialog's views: the root, close button, Lottie animation, the card, its
 * container and two texts. The caller finds each view and passes it in, since nothing is looked up
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The VPN loading dialog: close button, animation, card and its two texts.
 */
public final class LoadingDialogBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final AppCompatImageView closeButton;
    /**
     * A Lottie view; it plays only while the caller keeps it running.
     */
    public final LottieAnimationView loadingAnimation;
    public final CardView loadingCard;
    public final FrameLayout container;
    public final AppCompatTextView text;
    public final AppCompatTextView text2;

    /**
     * rootView and container are both FrameLayout, and text and text2 are both AppCompatTextView.
     * Each pair must be passed in this order, because a swap still compiles.
     */
    public LoadingDialogBinding(FrameLayout rootView, AppCompatImageView closeButton,
                                LottieAnimationView loadingAnimation, CardView loadingCard,
                                FrameLayout container, AppCompatTextView text, AppCompatTextView text2) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.loadingAnimation = loadingAnimation;
        this.loadingCard = loadingCard;
        this.container = container;
        this.text = text;
        this.text2 = text2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
