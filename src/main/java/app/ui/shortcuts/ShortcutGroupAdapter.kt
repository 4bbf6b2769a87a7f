/*
 * Lists shortcut groups, each row being a nested RecyclerView that gets its own
 * ShortcutListAdapter over that group's shortcuts. Each bind builds a fresh inner adapter. Only
 * the last group's adapter gets the footer flag, so the footer tile appears once, after all
 * groups.
 */
package app.ui.shortcuts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import shortcut.Shortcut as EventListener
import app.viewbinding.ShortcutGroupsBinding
import com.alsano.secure.fast.browser.browser.activity.MainActivity
import com.alsano.secure.fast.browser.R

class ShortcutGroupAdapter(context: MainActivity, val groups: ArrayList<ArrayList<EventListener>>) : RecyclerView.Adapter<ShortcutGroupAdapter.ShortcutGroupViewHolder>() {

    val context: Context = context

    inner class ShortcutGroupViewHolder(binding: ShortcutGroupsBinding) : RecyclerView.ViewHolder(binding.root) {
        val recycler: RecyclerView = binding.mainBookmarksRecycler
    }

    override fun onBindViewHolder(holder: ShortcutGroupViewHolder, position: Int) {
        holder.recycler.run {
            // The flag is true only for the final position; with three groups, only position 2
            // passes true.
            adapter = ShortcutListAdapter(this@ShortcutGroupAdapter.context, groups[position], position == groups.size - 1)
        }
    }
    override fun getItemCount(): Int = groups.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutGroupViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.shortcut_groups, parent, false) ?: throw NullPointerException("rootView")
        // The inflated layout's root is itself the RecyclerView, so it is passed as both the
        // binding root and the nested recycler.
        val recycler = view as RecyclerView
        return ShortcutGroupViewHolder(ShortcutGroupsBinding(recycler, recycler))
    }
}
