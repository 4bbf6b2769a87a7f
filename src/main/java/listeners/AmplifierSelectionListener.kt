package listeners

/**
 * Told of the theme code picked in the theme chooser.
 */
interface AmplifierSelectionListener {
    /**
     * The only member, so an implementer must always supply it.
     */
    fun setTheme(theme: String)
}
