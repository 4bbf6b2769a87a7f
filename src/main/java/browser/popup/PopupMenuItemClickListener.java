package browser.popup;

import android.view.View;

import callbacks.UnaryCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.z00;

/**
 * Forwards taps on a popup menu row to the callback held by the adapter's {@link z00}, passing the
 * row's item.
 */
public final class PopupMenuItemClickListener implements View.OnClickListener {

    /**
     * The adapter that owns this listener.
     */
    public final PopupMenuAdapter owner;

    /**
     * The popup menu item associated with the row that was tapped.
     */
    public final PopupMenuItem menuItem;

    /**
     * Creates a new {@code PopupMenuItemClickListener}.
     *
     * @param owner    containing adapter used to obtain the callback holder.
     * @param menuItem popup menu item that the view represents.
     */
    public PopupMenuItemClickListener(PopupMenuAdapter owner, PopupMenuItem menuItem) {
        this.owner = owner;
        this.menuItem = menuItem;
    }

    /**
     * Invoked when the menu row is clicked.
     *
     * @param view the view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        final PopupMenuAdapter adapter = owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // The item is fixed at construction, so a row rebound to another item needs a new
        // listener.
        final PopupMenuItem item = menuItem;
        Intrinsics.checkNotNullParameter(item, "$smartPopupMenuItem");

        // Calling getClass() throws NullPointerException when differ is null. The callback field
        // is cast to UnaryCallback on every click, so any other stored type throws
        // ClassCastException.
        final z00 differ = adapter.onItemClickListener;
        differ.getClass();

        ((UnaryCallback) differ.a).invoke(item);
    }
}
