package browser.popup;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import host.BrowserHost;

/**
 * Forwards checked-state changes of a popup menu row to the adapter's host, when one is set.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The adapter that owns this listener.
     */
    public final PopupMenuAdapter owner;

    /**
     * Creates a new {@code CheckedChangeListener}.
     *
     * @param owner containing adapter used to obtain the host.
     */
    public CheckedChangeListener(PopupMenuAdapter owner) {
        this.owner = owner;
    }

    /**
     * Called when the checked state of the underlying button changes.
     *
     * @param buttonView the button whose state has changed.
     * @param isChecked  the new checked state.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final PopupMenuAdapter adapter = owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // The host is read on every change, so a host set or cleared after construction is
        // honoured. With no host the change is dropped.
        final BrowserHost clickListener = adapter.clickListener;
        if (clickListener != null) {
            // Only the new state is passed on; buttonView is not, so the host cannot tell which
            // row changed.
            clickListener.setChecked(isChecked);
        }
    }
}
