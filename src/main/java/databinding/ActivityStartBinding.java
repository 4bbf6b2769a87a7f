/*
 * Inflates the splash layout and gathers the title, animation and consent views into one holder.
 * inflate resolves them by id and passes them to the constructor, and getRoot hands back the
 * layout root for attaching.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;

/**
 * The splash: title, the loading animation, and the privacy consent (welcome, policy link, agree
 * button, and the option to leave).
 */
public final class ActivityStartBinding implements ViewBinding {

    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View splashAnimation;
    /**
     * splashAnimation and privacyGroup are held as plain View, so callers can toggle their
     * visibility but need a cast for anything type-specific.
     */
    public final View privacyGroup;
    public final TextView welcomeText;
    public final TextView privacyText;
    public final TextView button;
    public final TextView optionView;

    public ActivityStartBinding(ConstraintLayout contentLayout, TextView titleText, TextView subtitleText,
                                View splashAnimation, View privacyGroup, TextView welcomeText,
                                TextView privacyText, TextView button, TextView optionView) {
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.splashAnimation = splashAnimation;
        this.privacyGroup = privacyGroup;
        this.welcomeText = welcomeText;
        this.privacyText = privacyText;
        this.button = button;
        this.optionView = optionView;
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        // The cast requires activity_start's root to be a ConstraintLayout; any other type throws
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_start, null, false);
        // The lookups run in constructor-parameter order and each result takes that parameter's
        // type. An id whose view has another type fails with ClassCastException, while a missing
        // id passes null into its field.
        return new ActivityStartBinding(root, root.findViewById(R.id.titleText), root.findViewById(R.id.subtitleText),
                root.findViewById(R.id.splashAnimation), root.findViewById(R.id.privacyGroup),
                root.findViewById(R.id.welcomeText), root.findViewById(R.id.privacyText),
                root.findViewById(R.id.button), root.findViewById(R.id.optionView));
    }

    @Override
    public View getRoot() {
        return contentLayout;
    }
}
