/*
 * Confirming the dialog exits the app through AppExit; cancelling does nothing.
 */
package app.splash

import app.dialog2.BaseDialog
import utils.AppExit

class DialogDismissListener(val activity: BaseSplashActivity) : BaseDialog.DialogListener {

    override fun onConfirm() {
        AppExit.exit(activity)
    }

    override fun onCancel() {
        // Do nothing
    }
}
