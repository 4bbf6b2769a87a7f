package tasks;

import android.view.View;

import app.listeners2.LinesListFragment;
import app.ui.icons.IconAdapter;

/**
 * A posted step of a screen; kind 1: the country list, opened while not connected, loads the
 * servers again; kind 2: the icon card hides once it has collapsed.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any kind other than 1 takes the else branch, where target must be an IconAdapter.
        if (kind == 1) {
            ((LinesListFragment) target).refreshServers();
        } else {
            ((IconAdapter) target).cardView.setVisibility(View.GONE);
        }
    }
}
