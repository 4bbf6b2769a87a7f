/*
 * Inflates activity_files and keeps just its root; child views are looked up by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;

/**
 * The files page: its root only.
 */
public final class ActivityFilesBinding implements ViewBinding {
    public final View root;

    private ActivityFilesBinding(View root) {
        this.root = root;
    }

    /**
     * When attachToParent is true, inflate returns the parent, and root then holds the parent
     * view.
     */
    public static ActivityFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ActivityFilesBinding(inflater.inflate(R.layout.activity_files, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
