/*
 * When kind is 1, it finds the fragment that owns the clicked view and dismisses it. Every other
 * kind does nothing.
 */
package clicks;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * kind 1: closes the dialog fragment whose view was clicked.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // findFragment throws IllegalStateException when the view is in no fragment. The cast
            // throws ClassCastException when that fragment is not a DialogFragment.
            case 1:
                ((DialogFragment) FragmentManager.findFragment(view)).dismiss();
                return;
            default:
        }
    }
}
