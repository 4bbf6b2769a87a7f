/*
 * Starts the proxy through the fragment; any Exception is printed and swallowed, so callers never
 * see a failure.
 */
package app.proxy

import com.alsano.secure.fast.browser.boost.ui.ProxyFragment

class FragmentStartAction(private val fragment: ProxyFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.startProxy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
