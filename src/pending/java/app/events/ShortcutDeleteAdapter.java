package app.events;

import app.tasks.k_2;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import h2.f_2;

import app.shortcut.EventListener;

public final class ShortcutDeleteAdapter extends k_2 {
    public ShortcutDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM `shortcuts` WHERE `id` = ?";
    }

    @Override
    public final void d(f_2 statement, Object obj) {
        Integer id = ((EventListener)obj).id;
        // A null id binds NULL, and `id = NULL` matches no row, so nothing is deleted.
        if (id == null) {
            statement.V(1);
        } else {
            statement.E(1, id);
        }
    }
}
