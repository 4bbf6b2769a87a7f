/*
 * A no-argument callback that sets the proxy fragment's isLoading flag back to false.
 */
package app.proxy

import com.alsano.secure.fast.browser.boost.ui.ProxyFragment

class ResetLoadingAction(private val fragment: ProxyFragment) : () -> Unit {
    override fun invoke() {
        fragment.isLoading = false
    }
}
