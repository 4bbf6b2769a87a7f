package app.bookmarks.dao;

import android.database.Cursor;

import app.tasks.c0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import bookmarkmodel.BookmarkItem;

/**
 * Turns the query result into a list with one BookmarkItem per row, in cursor order.
 */
public final class BookmarkQueryCallable implements Callable {
    public final BookmarkDaoImpl dao;
    public final c0_2 statement;

    public BookmarkQueryCallable(BookmarkDaoImpl bookmarkDaoImpl, c0_2 query) {
        this.dao = bookmarkDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Integer valueOf;
        Cursor cursor = this.dao.database.m(this.statement);
        try {
            // Indexes are looked up by column name once, before the loop, so the select's column
            // order does not matter.
            int descriptionIndex = d2.b_2.a(cursor, "description");
            int urlIndex = d2.b_2.a(cursor, "url");
            int iconIndex = d2.b_2.a(cursor, "icon");
            int idIndex = d2.b_2.a(cursor, "id");
            int sortIndex = d2.b_2.a(cursor, "sort");
            int createTimeIndex = d2.b_2.a(cursor, "createTime");
            // Sized to the row count. An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String string2 = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                byte[] blob = cursor.isNull(iconIndex) ? null : cursor.getBlob(iconIndex);
                // id is an Integer in BookmarkItem, so a NULL column stays null rather than
                // becoming a number.
                if (cursor.isNull(idIndex)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(cursor.getInt(idIndex));
                }
                // sort and createTime are read without a null check.
                arrayList.add(new BookmarkItem(string, string2, blob, valueOf, cursor.getInt(sortIndex), cursor.getLong(createTimeIndex)));
            }
            return arrayList;
        } finally {
            // Closed in finally so the cursor is freed even if reading a row throws.
            cursor.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // The query object lives as long as this callable, so repeated calls reuse it. It is
        // released only on finalization.
        this.statement.release();
    }
}
