package app.ui.shortcuts;

import android.content.Context;
import android.view.View;

import listeners.MenuItemClickWrapper;
import menu.ContextMenuPopup;
import menu.MenuItemSpec;
import shortcut.Shortcut;

/**
 * Long-press handler that shows a context menu for one shortcut. The chosen item id (101 to 104)
 * goes to ShortcutMenuAction through the wrapper.
 */
public final class ShortcutMenuListener implements View.OnLongClickListener {
    public final ShortcutListAdapter owner;
    public final Shortcut shortcut;

    public ShortcutMenuListener(ShortcutListAdapter owner, Shortcut shortcut) {
        this.owner = owner;
        this.shortcut = shortcut;
    }

    @Override
    public final boolean onLongClick(View it) {
        Context context = owner.getContext();
        ContextMenuPopup popup = new ContextMenuPopup(context, it);
        ShortcutMenuAction action = new ShortcutMenuAction(owner, shortcut);
        popup.clickListener = new MenuItemClickWrapper(action);
        // Array order sets display order, so item 101 is shown last even though its id is lowest.
        MenuItemSpec[] items = new MenuItemSpec[4];
        MenuItemSpec first = new MenuItemSpec(102, 2132017591, 2131231229);
        items[0] = first;
        items[1] = new MenuItemSpec(103, 2132018484, 2131231258);
        items[2] = new MenuItemSpec(104, 2132017501, 2131231222);
        items[3] = new MenuItemSpec(101, 2132017549, 2131231224);
        popup.setItems(items);
        // Show the popup; it can only be shown when it has an anchor view.
        popup.popupMenu.show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
