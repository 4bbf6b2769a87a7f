package listeners

/**
 * Told when the saved search-engine labels change: updateLabels with the new selection,
 * setupLabelList when every label has been selected.
 */
interface LabelListChangedListener {
    fun updateLabels(labelList: ArrayList<String>)

    /**
     * Empty defaults, so an implementer overrides only what it needs.
     */
    fun setupLabelList() {}

    fun onDataEmpty() {}
}
