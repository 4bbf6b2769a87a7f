/*
 * A no-argument callback that resumes the proxy fragment by calling its proceedAfterAd.
 */
package app.proxy

import com.alsano.secure.fast.browser.boost.ui.ProxyFragment

class AdClosedAction(private val fragment: ProxyFragment) : () -> Unit {
    override fun invoke() {
        fragment.proceedAfterAd()
    }
}
