/*
 * Inflates shortcut_dialog and finds its title, buttons and input fields by id in a private
 * constructor. inflate is the only way to build one. The layout's root must be a LinearLayout,
 * since inflate casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the shortcut editor (layout shortcut_dialog): title, back and save buttons, and the
 * description (also titleLayout) and URL fields.
 */
public final class ShareDialogBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final ImageButton backButton;

    public final ImageButton bookmarkButton;

    public final TextInputLayout descriptionLayout;

    public final TextInputLayout titleLayout;

    public final TextInputLayout urlLayout;

    /**
     * Each lookup returns null if its id is absent from the layout.
     */
    private ShareDialogBinding(LinearLayout root) {
        this.rootLayout = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.backButton = root.findViewById(R.id.back_button);
        this.bookmarkButton = root.findViewById(R.id.bookmark_button);
        this.descriptionLayout = root.findViewById(R.id.description_layout);
        // No lookup of its own: titleLayout is the very same view as descriptionLayout. Anything
        // done through either field changes the one description field on screen.
        this.titleLayout = descriptionLayout;
        this.urlLayout = root.findViewById(R.id.url_layout);
    }

    public static ShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // If the root is not a LinearLayout the cast throws ClassCastException. With attach true
        // the parent is returned instead, so the parent must then be a LinearLayout.
        return new ShareDialogBinding((LinearLayout) inflater.inflate(R.layout.shortcut_dialog, parent, attach));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
