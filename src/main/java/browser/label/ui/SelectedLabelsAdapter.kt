/*
 * Shows the labels chosen so far as icon rows, each with a remove button tinted with the
 * destructive colour. Its labelList is the list LabelDragCallback reorders. Each remove click goes
 * to an ItemRemoveClickListener given this adapter and the bind-time position. The context,
 * labelListAdapter and labelListChangedInterface are kept as public fields.
 */
package browser.label.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ItemIconLayoutBinding
import app.util.selectIcon
import app.util.tintButton
import listeners.LabelListChangedListener

class SelectedLabelsAdapter(
    @JvmField val context: Context,
    @JvmField val labelList: ArrayList<String>,
    @JvmField val labelListAdapter: LabelListAdapter,
    @JvmField val labelListChangedInterface: LabelListChangedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    override fun getItemCount() = labelList.count()
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val componentHolder = holder as SelectedLabelViewHolder
        val labelName = labelList[position]
        val resourceId = labelName.selectIcon()

        componentHolder.labelView.setImageResource(resourceId)

        val removeButton = componentHolder.iconButton
        removeButton.setImageResource(R.drawable.ic_remove)

        val color = ContextCompat.getColor(context, R.color.destructiveColor)
        removeButton.tintButton(color)

        // The position is fixed when the row is bound, so LabelDragCallback.clearView rebinds
        // every row after a drag; a label dragged from 0 to 2 then removes index 2, not 0.
        removeButton.setOnClickListener(
            ItemRemoveClickListener(this, position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SelectedLabelViewHolder(
            ItemIconLayoutBinding.inflate(LayoutInflater.from(parent.context), parent))

    inner class SelectedLabelViewHolder(binding: ItemIconLayoutBinding)
        : RecyclerView.ViewHolder(binding.root) {
        val labelView = binding.image
        val iconButton = binding.icon
    }
}
