/*
 * Inflates link_dialog and finds its two buttons and the input layouts for description and URL.
 * Each is looked up once from the root LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the bookmark add/edit dialog (layout link_dialog): description and URL fields, done and
 * close buttons.
 */
public final class LinkDialogBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final ImageButton closeButton;

    public final ImageButton doneButton;

    /**
     * This is the TextInputLayout, not the text field itself. Its EditText is reached through
     * getEditText(), and errors are shown with setError on this layout.
     */
    public final TextInputLayout descriptionLayout;

    public final TextInputLayout urlLayout;

    /**
     * Any of the four ids missing from the layout leaves its field null, and no exception is
     * thrown.
     */
    private LinkDialogBinding(LinearLayout root) {
        this.rootLayout = root;
        this.closeButton = root.findViewById(R.id.close_button);
        this.doneButton = root.findViewById(R.id.done_button);
        this.descriptionLayout = root.findViewById(R.id.description_layout);
        this.urlLayout = root.findViewById(R.id.url_layout);
    }

    /**
     * Expects attach to be false. With attach true, LayoutInflater returns the parent, so the cast
     * and the lookups would act on the parent and not on the dialog's layout.
     */
    public static LinkDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new LinkDialogBinding((LinearLayout) inflater.inflate(R.layout.link_dialog, parent, attach));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
