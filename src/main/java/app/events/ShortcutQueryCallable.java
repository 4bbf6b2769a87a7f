/*
 * Supplies the list behind ShortcutDao.getState(). Each call() runs the held query on the DAO's
 * database, copies every row into a new Shortcut in cursor order, and closes the cursor before
 * returning.
 */
package app.events;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.tasks.StatementCache;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import shortcut.Shortcut;

/**
 * Turns every row of the shortcuts query into a Shortcut. The query is released only in
 * finalize, so call() can run more than once on the same statement.
 */
public final class ShortcutQueryCallable implements Callable {

    /**
     * Held only to reach its database on each call().
     */
    public final ShortcutDao dao;
    /**
     * Owned by this callable from construction until finalize releases it.
     */
    public final StatementCache statement;

    public ShortcutQueryCallable(ShortcutDao shortcutDao, StatementCache roomSQLiteQuery) {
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

        Cursor cursor = dao.database.query(statement);
        try {
            // Columns are looked up by name once per call rather than once per row. If any of the
            // six is missing, getColumnIndexOrThrow throws before any row is read.
            descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            // A fresh cursor sits before the first row, so moveToNext visits row 0 first. An empty
            // result gives an empty list, not null.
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
                // isNull is checked first because Cursor does not define what getInt returns for a
                // NULL column, and id must stay nullable.
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getInt(idIndex);
                }
                // sort and createTime are read without a null check. The arguments follow the
                // constructor order description, url, icon, id, sort, createTime.
                arrayList.add(new Shortcut(description, url, icon, id, cursor.getInt(sortIndex), cursor.getLong(createTimeIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs only when the callable is garbage-collected, so the same statement serves every rerun
     * of call() until then.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
