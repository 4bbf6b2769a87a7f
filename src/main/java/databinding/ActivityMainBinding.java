/*
 * Inflates the main layout and keeps its root and bottom navigation bar as fields, so the activity
 * looks each view up only once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main shell: the tab pages' host over the bottom navigation bar.
 */
public final class ActivityMainBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final BottomNavigationView navView;

    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView navView) {
        this.root = root;
        this.navView = navView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The cast requires activity_main's root to be a ConstraintLayout, or it throws
        // ClassCastException. The root is inflated without a parent and left unattached, so the
        // caller must attach it, for example through setContentView(getRoot()).
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding(root, root.findViewById(R.id.nav_view));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
