package clipboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import dialog.DialogClickListener

/**
 * Shows a text; a tap on it copies it to the clipboard and closes the dialog.
 */
class CopyTextDialog(val text: String) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            // Inside apply, a bare text would mean the TextView's own text, hence the qualifier.
            text = this@CopyTextDialog.text
            // A tap anywhere on the text goes to DialogClickListener with kind 2.
            setOnClickListener(DialogClickListener(this@CopyTextDialog, 2))
        }
}
