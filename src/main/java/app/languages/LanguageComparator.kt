package app.languages

/**
 * Puts languages with a higher order first, so the current language heads the list.
 */
class LanguageComparator : Comparator<LanguageItem> {
    /**
     * The operands are swapped to give descending order. Equal orders compare as 0, so a stable
     * sort keeps their input order.
     */
    override fun compare(first: LanguageItem, second: LanguageItem): Int = second.order.compareTo(first.order)
}
