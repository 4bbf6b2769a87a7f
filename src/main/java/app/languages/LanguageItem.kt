package app.languages

/**
 * One language of the language screen: its name, its code (as locales give it) and its flag.
 */
class LanguageItem(val name: String, val code: String, val flag: Int) {
    /**
     * Both fields start at their defaults: not selected and order 0, so unranked languages tie.
     */
    var selected = false

    /** Higher comes first in the list. */
    var order = 0
}
