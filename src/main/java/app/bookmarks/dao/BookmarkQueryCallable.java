/*
 * Runs the bookmarks query for the LiveData from BookmarkDaoImpl.getSnapshot and maps each cursor
 * row to a BookmarkItem. Column positions are looked up by name once, before the loop, and the
 * cursor is closed in finally whether mapping succeeds or throws. The StatementCache query is
 * released only in finalize, so the same query serves every rerun of call.
 */
package app.bookmarks.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.tasks.StatementCache;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.bookmarks.BookmarkItem;

public final class BookmarkQueryCallable implements Callable {
    public final BookmarkDaoImpl dao;
    public final StatementCache statement;

    public BookmarkQueryCallable(BookmarkDaoImpl bookmarkDaoImpl, StatementCache query) {
        this.dao = bookmarkDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Integer valueOf;
        Cursor cursor = this.dao.database.query(this.statement);
        try {
            // If a named column is missing from the result, getColumnIndexOrThrow throws before
            // any row is read.
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            // The list is sized to the row count; an empty table yields an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String string2 = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                byte[] blob = cursor.isNull(iconIndex) ? null : cursor.getBlob(iconIndex);
                // id is read as a boxed Integer so a NULL column stays null instead of becoming 0,
                // which matches the null handling in the insert, update and delete adapters.
                if (cursor.isNull(idIndex)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(cursor.getInt(idIndex));
                }
                arrayList.add(new BookmarkItem(string, string2, blob, valueOf, cursor.getInt(sortIndex), cursor.getLong(createTimeIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        this.statement.release();
    }
}
