/*
 * Posts a DelayedRunnable on the fragment's main-thread handler 600 ms later, only while the
 * fragment is added.
 */
package com.alsano.secure.fast.browser.boost.ui

import delay.DelayedRunnable

class ProxyFragmentCallback(private val fragment: ProxyFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            if (isAdded) {
                handler.postDelayed( DelayedRunnable(6, this), 600)
            }
        }
    }
}
