/*
 * Wraps the selected labels in a single outer row that holds an inner RecyclerView. Creating that
 * row links the SelectedLabelsAdapter to the LabelListAdapter. Binding it installs the selected
 * adapter on the inner list and attaches a drag helper built on LabelDragCallback.
 */
package browser.label.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.R
import binding.RecyclerViewBinding
import listeners.LabelListChangedListener

class SelectedLabelsContainerAdapter(
    context: Context,
    labelList: ArrayList<String>,
    private val labelListAdapter: LabelListAdapter,
    labelListChangedInterface: LabelListChangedListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once on first bind and reused, so binding again reattaches the same helper instead of
     * adding another.
     */
    private val touchHelper by lazy { ItemTouchHelper(LabelDragCallback()) }
    val selectedLabelsAdapter =
        SelectedLabelsAdapter(context, labelList, labelListAdapter, labelListChangedInterface)

    override fun getItemCount() = 1 // Currently we use a single RecyclerView nested inside a single item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val innerRecyclerHolder = holder as ContainerViewHolder
        val innerRecycler = innerRecyclerHolder.recyclerView
        innerRecycler.adapter = selectedLabelsAdapter
        touchHelper.attachToRecyclerView(innerRecycler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Linked here and not in the constructor, so LabelListAdapter.selectedAdapter stays unset
        // until this row is first created.
        labelListAdapter.attachSelectedAdapter(selectedLabelsAdapter)
        val innerRecycler = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_view, parent, false) as RecyclerView
        val binder = RecyclerViewBinding(innerRecycler, innerRecycler)
        return ContainerViewHolder(binder)
    }

    inner class ContainerViewHolder(binding: RecyclerViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val recyclerView = binding.root as RecyclerView
    }
}
