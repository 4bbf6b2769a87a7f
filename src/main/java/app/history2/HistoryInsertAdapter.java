/*
 * Inserts a HistoryEntry by binding its ten fields, in order, to the placeholders of an INSERT OR
 * IGNORE statement. A row that conflicts with an existing one is skipped, rather than replacing
 * that row or failing.
 */
package app.history2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.historydata.HistoryEntry;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

/**
 * 类描述：插入
 */
 public final class HistoryInsertAdapter extends EntityInsertionAdapter {

    public HistoryInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Placeholder order must match this column list: description is 1, url 2, icon 3 and so on
        // up to createTime at 10, and bind uses these same indexes.
        return "INSERT OR IGNORE INTO `history` (`description`,`url`,`icon`,`time`,`date`,`sortingString`,`searchKeywords`,`id`,`keywords`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
         HistoryEntry entry =  (HistoryEntry) entity;
        String description = entry.description;
        // Each nullable field binds SQL NULL when null and its typed value otherwise.
        if (description == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, description);
        }
        String url = entry.url;
        if (url == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, url);
        }
        // icon is the only binary field and is bound as a blob.
        byte[] icon = entry.icon;
        if (icon == null) {
            statement.bindNull(3);
        } else {
            statement.bindBlob(3, icon);
        }
        String time = entry.time;
        if (time == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, time);
        }

        String date = entry.date;
        if (date == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, date);
        }
        String sortingString = entry.sortingString;
        if (sortingString == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, sortingString);
        }
        String searchKeywords = entry.searchKeywords;
        if (searchKeywords == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, searchKeywords);
        }
        Integer id = entry.id;
        if (id == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, id.intValue());
        }
        String keywords = entry.keywords;
        if (keywords == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, keywords);
        }
        // createTime is a primitive long, so it is always bound and never NULL.
        statement.bindLong(10, entry.createTime);
    }
}
