/*
 * A long click marks the lines activity as connected and refreshes its status text; returning
 * false reports the long press as not consumed.
 */
package app.listeners;

import android.view.View;

import com.alsano.secure.fast.browser.boost.lines.LinesActivity;

public final class LinesLongClickListener implements View.OnLongClickListener {

    public final LinesActivity activity;

    public LinesLongClickListener(LinesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.connected = true;
        activity.updateStatusText();
        return false;
    }

}
