/*
 * Makes the fragment's progress bar visible when invoked; the fragment's binding must still exist.
 */
package com.alsano.secure.fast.browser.boost.ui

import android.view.View

class ShowProgressAction(private val fragment: ProxyFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            binding!!.progressBar.visibility = View.VISIBLE
        }
    }
}
