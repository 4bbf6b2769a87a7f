package app.history2;

import app.tasks.l_2;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

/**
 * 类描述：插入
 */
 public final class HistoryInsertAdapter extends l_2 {

    public HistoryInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // With OR IGNORE, a row that breaks a table constraint, such as an existing id, is skipped
        // without an error. The placeholder order must match this column list.
        return "INSERT OR IGNORE INTO `history` (`description`,`url`,`icon`,`time`,`date`,`sortingString`,`searchKeywords`,`id`,`keywords`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Parameter indexes 1 to 10 follow the column order in the insert text; each nullable field
     * takes its own branch when null.
     */
    @Override
    public final void d(h2.f_2 statement, Object entity) {
         model.HistoryEntry entry =  (model.HistoryEntry) entity;
        String description = entry.description;
        if (description == null) {
            statement.V(1);
        } else {
            statement.t(1, description);
        }
        String url = entry.url;
        if (url == null) {
            statement.V(2);
        } else {
            statement.t(2, url);
        }
        byte[] icon = entry.icon;
        if (icon == null) {
            statement.V(3);
        } else {
            statement.L(icon, 3);
        }
        String time = entry.time;
        if (time == null) {
            statement.V(4);
        } else {
            statement.t(4, time);
        }

        String date = entry.date;
        if (date == null) {
            statement.V(5);
        } else {
            statement.t(5, date);
        }
        String sortingString = entry.sortingString;
        if (sortingString == null) {
            statement.V(6);
        } else {
            statement.t(6, sortingString);
        }
        String searchKeywords = entry.searchKeywords;
        if (searchKeywords == null) {
            statement.V(7);
        } else {
            statement.t(7, searchKeywords);
        }
        Integer id = entry.id;
        if (id == null) {
            statement.V(8);
        } else {
            statement.E(8, id.intValue());
        }
        String keywords = entry.keywords;
        if (keywords == null) {
            statement.V(9);
        } else {
            statement.t(9, keywords);
        }
        // createTime has no null branch; it is always bound as a value.
        statement.E(10, entry.createTime);
    }
}
