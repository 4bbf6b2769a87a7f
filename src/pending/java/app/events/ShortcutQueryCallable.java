package app.events;

import android.database.Cursor;

import app.tasks.c0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.shortcut.EventListener;

/**
 * Turns every row of the shortcuts query into an EventListener. The query is released only in
 * finalize, so call() can run more than once on the same statement.
 */
public final class ShortcutQueryCallable implements Callable {

    public final ShortcutDao dao;
    public final c0_2 statement;

    public ShortcutQueryCallable(ShortcutDao shortcutDao, c0_2 roomSQLiteQuery) {
        this.dao = shortcutDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        int descriptionIndex;
        int urlIndex;
        int iconIndex;
        int idIndex;
        int sortIndex;
        int createTimeIndex;
        String description;
        String url;
        byte[] icon;
        Integer id;

        Cursor cursor = dao.database.m(statement);
        try {
            // Column indices are looked up once per call, before the loop, and not once per row.
            descriptionIndex = d2.b_2.a(cursor, "description");
            urlIndex = d2.b_2.a(cursor, "url");
            iconIndex = d2.b_2.a(cursor, "icon");
            idIndex = d2.b_2.a(cursor, "id");
            sortIndex = d2.b_2.a(cursor, "sort");
            createTimeIndex = d2.b_2.a(cursor, "createTime");
            // getCount() only sets the starting size of the list; rows are still added one at a
            // time.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                if (cursor.isNull(descriptionIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionIndex);
                }
                if (cursor.isNull(urlIndex)) {
                    url = null;
                } else {
                    url = cursor.getString(urlIndex);
                }
                if (cursor.isNull(iconIndex)) {
                    icon = null;
                } else {
                    icon = cursor.getBlob(iconIndex);
                }
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getInt(idIndex);
                }
                // sort and createTime are read without the null checks that the other four columns
                // get.
                arrayList.add(new EventListener(description, url, icon, id, cursor.getInt(sortIndex), cursor.getLong(createTimeIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
