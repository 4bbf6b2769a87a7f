/*
 * Inflates activity_explore and keeps just its root, so callers look up any child views
 * themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;

/**
 * The explore page: its root only.
 */
public final class ActivityExploreBinding implements ViewBinding {
    public final View root;

    private ActivityExploreBinding(View root) {
        this.root = root;
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent, so root is then the parent and
     * not the layout's own root.
     */
    public static ActivityExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ActivityExploreBinding(inflater.inflate(R.layout.activity_explore, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
