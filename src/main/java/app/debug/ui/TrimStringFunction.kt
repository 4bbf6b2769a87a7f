/*
 * Returns its input with leading and trailing whitespace removed.
 */
package app.debug.ui

object TrimStringFunction : (String) -> String {
    override fun invoke(string: String): String {
        return string.trim()
    }
}
