package app.bookmarks

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the bookmarks table; title is the description column under the name the lists use.
 */
@Entity(tableName = "bookmarks")
class BookmarkItem(
    @JvmField val description: String?,
    @JvmField val url: String?,
    @JvmField val icon: ByteArray? = null,
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int? = null,
    @JvmField val sort: Int = 100,
    @JvmField val createTime: Long = System.currentTimeMillis()
) {
    /**
     * Has no backing field, so it is not a table column; it always mirrors description.
     */
    val title: String?
        get() = description
}
