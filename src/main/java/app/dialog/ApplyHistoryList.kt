/*
 * Shows the toolbar binding's root, builds grouped rows and flags on the IO dispatcher, then, back
 * on the caller's dispatcher, copies them into the fragment's lists, installs a new adapter and
 * item decoration over them, and hides that root again.
 */
package app.dialog

import android.view.View
import app.history.HistoryAdapter2
import app.recycler.HistoryAdapterListener
import app.historydata.HistoryEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyHistoryList(private val fragment: HistoryFragment, private val liveList: List<HistoryEntry>) {

    suspend fun apply() {
        fragment.binding!!.toolbarBinding.root.visibility = View.VISIBLE
        withContext(Dispatchers.IO) { ComputeHistoryList(fragment, liveList).apply { compute() } }.also {
            fragment.flags.clear()
            fragment.flags.addAll(it.flags)
            fragment.items.clear()
            fragment.items.addAll(it.rows)
            // The adapter receives the fragment's own lists rather than the computed ones, so
            // later refills change what it reads.
            fragment.adapter = HistoryAdapter2(fragment, fragment.items, fragment.flags, fragment.webView)
            fragment.binding!!.toolbarBinding.root.visibility = View.GONE
            fragment.binding!!.list.adapter = fragment.adapter
            fragment.binding!!.list.addItemDecoration(HistoryAdapterListener(fragment.adapter!!))
        }
    }

}
