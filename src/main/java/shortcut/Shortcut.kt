package shortcut

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * createTime defaults to construction time, so separately built shortcuts with the same fields
 * usually differ.
 */
@Entity(tableName = "shortcuts")
public data class Shortcut(
    @JvmField val description: String,
    @JvmField val url: String,
    @JvmField val icon: ByteArray? = null,
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int? = null,
    @JvmField val sort: Int = 100,
    @JvmField val createTime: Long = System.currentTimeMillis()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shortcut) return false

        if (description != other.description) return false
        if (url != other.url) return false
        // Arrays compare by content here, so equal icon bytes in different arrays make shortcuts
        // equal.
        if (!icon.contentEquals(other.icon)) return false
        if (id != other.id) return false
        if (sort != other.sort) return false
        if (createTime != other.createTime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + url.hashCode()
        // Arrays with equal content always share a content hash, keeping this consistent with
        // equals.
        result = 31 * result + (icon?.contentHashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + sort
        result = 31 * result + createTime.hashCode()
        return result
    }
}
