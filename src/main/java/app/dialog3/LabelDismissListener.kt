/*
 * When the label dialog closes, stores the selected labels as one string in the sp_app
 * preferences, passes the list to the owner's host listener and dismisses the owner.
 */
package app.dialog3

import android.content.Context
import android.content.DialogInterface
import browser.label.ui.SelectedLabelsContainerAdapter as RecyclerItemTouchAdapter

class LabelDismissListener(private val owner: SelectLabelsFragment) : DialogInterface.OnDismissListener {

    // Saves the chosen label order and passes it on to the host
    override fun onDismiss(
        dialog: DialogInterface?
    ) {
        // Index 0 is the selected-labels container, because SelectLabelsFragment puts it first in
        // every ConcatAdapter it builds.
        val adapter = owner.adapter!!.adapters
        val value = (adapter[0] as RecyclerItemTouchAdapter).selectedLabelsAdapter
        val context = owner.requireContext()
        context.getSharedPreferences(
            "sp_app",
            Context.MODE_PRIVATE
        ).edit().putString(
            "label",
            value.labelList.joinToString("+")
        ).apply()
        owner.mainInterface.updateLabels(value.labelList)
        owner.dismiss()
    }

}
