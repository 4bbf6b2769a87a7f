package dialog

import androidx.fragment.app.DialogFragment

/**
 * A dialog whose confirm view (ResultClickListener kind 0) runs onConfirm, then closes it.
 */
class PromptDialog : DialogFragment() {
    @JvmField
    var onConfirm: () -> Unit = {}

    companion object {
        const val DEFAULT_SIZE = 0
    }
}
