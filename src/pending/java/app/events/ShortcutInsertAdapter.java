package app.events;

import app.tasks.l_2;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import h2.f_2;

import app.shortcut.EventListener;

/**
 * Binds one shortcut per call for the INSERT in b(). Positions 1 to 6 must follow the column order
 * listed there.
 */
public final class ShortcutInsertAdapter extends l_2 {
    public ShortcutInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        // OR IGNORE skips a row that breaks a constraint, so an existing row is left as it is
        // rather than replaced.
        return "INSERT OR IGNORE INTO `shortcuts` (`description`,`url`,`icon`,`id`,`sort`,`createTime`) VALUES (?,?,?,?,?,?)";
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
            // Unlike the other binds, the value comes first and the index second.
            statement.L(icon, 3);
        }
        Integer id = eventListener.id;
        if (id == null) {
            statement.V(4);
        } else {
            statement.E(4, id);
        }
        statement.E(5, eventListener.sort);
        statement.E(6, eventListener.createTime);
    }
}
