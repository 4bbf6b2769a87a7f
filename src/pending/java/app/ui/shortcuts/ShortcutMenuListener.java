package app.ui.shortcuts;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.i_2;

import listeners.MenuItemClickWrapper;
import menu.ContextMenuPopup;
import menu.MenuItemSpec;
import app.shortcut.EventListener;

/**
 * Long-press handler that shows a context menu for one shortcut. The chosen item id (101 to 104)
 * goes to ShortcutMenuAction through the wrapper.
 */
public final class ShortcutMenuListener implements View.OnLongClickListener {
    public final ShortcutListAdapter owner;
    public final EventListener shortcut;

    public ShortcutMenuListener(ShortcutListAdapter owner, EventListener shortcut) {
        this.owner = owner;
        this.shortcut = shortcut;
    }

    @Override
    public final boolean onLongClick(View it) {
        Context context = owner.context;
        ContextMenuPopup popup = new ContextMenuPopup(context, it);
        ShortcutMenuAction action = new ShortcutMenuAction(owner, shortcut);
        popup.itemClickListener = new MenuItemClickWrapper(action);
        // Array order sets display order, so item 101 is shown last even though its id is lowest.
        MenuItemSpec[] items = new MenuItemSpec[4];
        MenuItemSpec first = new MenuItemSpec(102, 2132017591, 2131231229);
        int shown = 0;
        items[0] = first;
        items[1] = new MenuItemSpec(103, 2132018484, 2131231258);
        items[2] = new MenuItemSpec(104, 2132017501, 2131231222);
        items[3] = new MenuItemSpec(101, 2132017549, 2131231224);
        popup.setItems(items);
        // Show the popup; it can only be shown when it has an anchor view.
        i_2 helper = popup.popupMenu.c;
        if (!helper.b()) {
            if (helper.f != null) {
                helper.d(0, 0, false, false);
                shown = 1;
            }
        } else {
            shown = 1;
        }
        if (shown == 0) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
