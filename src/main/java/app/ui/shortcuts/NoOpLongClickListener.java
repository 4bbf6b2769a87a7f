/*
 * Consumes every long click without acting on it.
 */
package app.ui.shortcuts;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View it) {
        return true;
    }
}
