package app.events;

import app.tasks.k_2;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import h2.f_2;

import app.shortcut.EventListener;

public final class ShortcutUpdateAdapter extends k_2 {
    public ShortcutUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        // OR IGNORE leaves the row unchanged when the update would break a constraint. Positions 1
        // to 6 fill SET and position 7 fills WHERE.
        return "UPDATE OR IGNORE `shortcuts` SET `description` = ?,`url` = ?,`icon` = ?,`id` = ?,`sort` = ?,`createTime` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(f_2 statement, Object obj) {
        EventListener eventListener = (EventListener)obj;
        String description = eventListener.description;
        if (description == null) {
            statement.V(1);
        } else {
            statement.t(1, description);
        }
        String url = eventListener.url;
        if (url == null) {
            statement.V(2);
        } else {
            statement.t(2, url);
        }
        byte[] icon = eventListener.icon;
        if (icon == null) {
            statement.V(3);
        } else {
            statement.L(icon, 3);
        }
        // The same id feeds position 4 and the WHERE clause, so the id column is written back with
        // its own value.
        Integer id = eventListener.id;
        if (id == null) {
            statement.V(4);
        } else {
            statement.E(4, id);
        }
        statement.E(5, eventListener.sort);
        statement.E(6, eventListener.createTime);
        // The id is bound again for the WHERE clause
        if (id == null) {
            // With a null id no row matches, so the update changes nothing.
            statement.V(7);
        } else {
            statement.E(7, id);
        }
    }
}
