/*
 * Runs one deferred action chosen by kind, casting payload to the type that branch expects, so a
 * payload of the wrong type throws ClassCastException.
 */
package app.tasks

import android.view.inputmethod.InputMethodManager
import app.search.SearchDialogFragment
import server.ServerConfig
import app.vpn.ConfigCenter

class DeferredAction(val kind: Int, val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                payload as ViewHandler
                throw NullPointerException()
            }
            1 -> {
                val fragment = payload as SearchDialogFragment
                try {
                    val manager = fragment.requireContext().getSystemService("input_method") as InputMethodManager
                    // Flag 2 is SHOW_FORCED; a detached fragment or null binding throws inside the
                    // try and is only logged.
                    manager.showSoftInput(fragment.binding!!.inputField, 2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val config = payload as ServerConfig
                ConfigCenter.getInstance().setVipServers(config.fastServers)
            }
        }
    }
}
