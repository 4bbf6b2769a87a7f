/*
 * Records an edit as the replaced text, its start offset and the inserted newText. Equality,
 * hashing and toString are overridden, so newText, which is declared outside the constructor,
 * counts in them too.
 */
package app.spans

data class TextChange(var oldText: String, var start: Int) {
    var newText = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextChange) {
            return false
        }
        if (newText != other.newText) {
            return false
        }
        if (oldText != other.oldText) {
            return false
        }
        return start == other.start
    }

    /**
     * All three fields are mutable, so changing one after the object is used as a hash key changes
     * its hash.
     */
    override fun hashCode(): Int {
        var result = newText.hashCode()
        result = result * 31 + oldText.hashCode()
        return result * 31 + start.hashCode()
    }

    override fun toString(): String {
        return "TextChange(newText=$newText, oldText=$oldText, start=$start)"
    }
}
