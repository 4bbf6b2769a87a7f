/*
 * Opens a context menu for one history entry when its row is long-pressed. The popup is anchored
 * to the pressed view and offers share, copy and delete. The chosen item is routed through
 * MenuItemClickWrapper to a HistoryMenuCallback that holds the same adapter and entry.
 */
package app.history;

import android.content.Context;
import android.view.View;

import listeners.MenuItemClickWrapper;
import app.historydata.HistoryEntry;
import kotlin.jvm.internal.Intrinsics;

import menu.ContextMenuPopup;
import menu.MenuItemSpec;
import com.alsano.secure.fast.browser.R;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final HistoryAdapter2 fragment;
    public final HistoryEntry history;

    public HistoryLongClickListener(HistoryAdapter2 historyAdapter2, HistoryEntry historyEntry) {
        this.fragment = historyAdapter2;
        this.history = historyEntry;
    }

    @Override
    public final boolean onLongClick(View v) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.history, "$history");
        Context requireContext = this.fragment.getFragment().requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        Intrinsics.checkNotNullExpressionValue(v, "it");
        ContextMenuPopup popup = new ContextMenuPopup(requireContext, v);
        popup.clickListener = new MenuItemClickWrapper(new HistoryMenuCallback(this.fragment, this.history));
        // The ids 103, 104 and 101 are what tell share, copy and delete apart once a choice
        // reaches the click listener.
        popup.setItems(new MenuItemSpec[]{new MenuItemSpec(103, R.string.share, R.drawable.ic_baseline_share_24), new MenuItemSpec(104, R.string.copy, R.drawable.ic_baseline_content_copy_24), new MenuItemSpec(101, R.string.delete, R.drawable.ic_baseline_delete_sweep_24)});
        // Show the popup on the pressed view
        popup.popupMenu.show();
        // Returning true consumes the long press, so no ordinary click follows on the same view.
        return true;
    }
}
