package app.labels

import android.content.Context
import android.content.DialogInterface
import com.alsano.secure.fast.browser.browser.activity.MainActivity

/**
 * When the results sheet closes, the start page takes the saved labels (the sheet may have
 * changed them), and the sheet's fragment is dismissed with its dialog.
 */
class LabelsDismissListener(private val sheet: SearchSheetFragment, private val activity: MainActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // When nothing is saved, the default splits at "+" into five logo names.
        val labels = activity.getSharedPreferences("sp_app", Context.MODE_PRIVATE).getString(
            "label",
            "ic_google_logo+ic_bing_logo+ic_yandex_logo+ic_mailru_logo+ic_yahoo_logo"
        )!!.split("+")
        // The labels are updated before the sheet is dismissed, so the start page shows them as
        // soon as the sheet closes.
        activity.updateLabels(ArrayList(labels))
        sheet.dismiss()
    }
}
