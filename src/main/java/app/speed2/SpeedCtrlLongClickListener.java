package app.speed2;

import android.view.View;

import com.alsano.secure.fast.browser.boost.view.SpeedCtrlView;

/**
 * A long press on the connect control: its owner's onCancel (the connect screen opens the log
 * window when the debug switch allows it).
 */
public final class SpeedCtrlLongClickListener implements View.OnLongClickListener {
    public final SpeedCtrlView view;

    public SpeedCtrlLongClickListener(SpeedCtrlView view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        // connectListener is read at press time, so a listener set or cleared later still applies;
        // with none, nothing runs.
        if (view.connectListener != null) {
            view.connectListener.onCancel();
        }
        // True consumes the long press even with no listener, so no ordinary click fires when the
        // finger lifts.
        return true;
    }
}
