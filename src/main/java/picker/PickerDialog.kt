package picker

import androidx.fragment.app.DialogFragment

/**
 * A dialog that hands its picked value to onPick when confirmed.
 */
class PickerDialog : DialogFragment() {
    /**
     * Fields rather than properties, so Java callers set them directly.
     */
    @JvmField
    var onPick: ((Any?) -> Unit)? = null

    @JvmField
    var value: Any? = null
}
