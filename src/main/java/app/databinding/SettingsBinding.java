package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of the two settings layouts: the browser settings dialog (close button and list) and
 * the theme screen (light and dark cards over the settings layout). The fields of the other
 * layout stay null.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * Both forms set root. Read only the fields of the form the layout was bound with.
     */
    public final ConstraintLayout root;
    public final ImageButton closeButton;
    public final RecyclerView recyclerView;
    public final MaterialCardView lightTheme;
    public final MaterialCardView darkTheme;
    public final View settingsLayout;

    /**
     * This is the settings dialog form: the theme cards and settingsLayout are always null here.
     */
    public SettingsBinding(ConstraintLayout root, ImageButton closeButton, RecyclerView recyclerView) {
        this.root = root;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.lightTheme = null;
        this.darkTheme = null;
        this.settingsLayout = null;
    }

    /**
     * This is the theme screen form: closeButton and recyclerView are always null here.
     */
    public SettingsBinding(ConstraintLayout root, MaterialCardView lightTheme, MaterialCardView darkTheme, View settingsLayout) {
        this.root = root;
        this.closeButton = null;
        this.recyclerView = null;
        this.lightTheme = lightTheme;
        this.darkTheme = darkTheme;
        this.settingsLayout = settingsLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
