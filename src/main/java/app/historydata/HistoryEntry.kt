package app.historydata

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One visited page in the history table. date groups the list, sortingString ("dd-MM-yyyy | HH:mm")
 * orders it and is read as dateTime; title is the description column.
 */
@Entity(tableName = "history")
class HistoryEntry(
    @JvmField val description: String?,
    @JvmField val url: String?,
    @JvmField val icon: ByteArray?,
    @JvmField val time: String?,
    @JvmField val date: String,
    @JvmField val sortingString: String?,
    @JvmField val searchKeywords: String?,
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int?,
    @JvmField val keywords: String?,
    @JvmField val createTime: Long
) {
    /**
     * This has no backing field and always mirrors description. dateTime likewise mirrors
     * sortingString.
     */
    val title: String?
        get() = description

    val dateTime: String?
        get() = sortingString
}
