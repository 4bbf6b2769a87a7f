/*
 * Shows the available labels as icon rows. Each row has an add button tinted with the secondary
 * command colour and no drag handle. Clicks go to an ItemAddClickListener built with this adapter
 * and the row position. The adapter also holds the SelectedLabelsAdapter, supplied later through
 * attachSelectedAdapter, next to the label list and change listener it exposes.
 */
package browser.label.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ItemIconLayoutBinding
import app.util.selectIcon
import app.util.tintButton
import listeners.LabelListChangedListener

class LabelListAdapter(
    private val context: Context,
    @JvmField val labelList: ArrayList<String>,
    @JvmField val labelListChangedInterface: LabelListChangedListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays unset until attachSelectedAdapter runs, which SelectedLabelsContainerAdapter does when
     * it creates its row; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var selectedAdapter: SelectedLabelsAdapter
    
    override fun getItemCount() = labelList.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val componentHolder = holder as LabelViewHolder

        val iconName = labelList[position]
        val resourceId = iconName.selectIcon()

        componentHolder.labelView.setImageResource(resourceId)

        val addButton = componentHolder.iconButton
        addButton.setImageResource(R.drawable.ic_add)

        val color = ContextCompat.getColor(context, R.color.secondaryCommandColor)

        addButton.tintButton(color)

        // This list cannot be reordered, so the shared layout's badge is hidden.
        componentHolder.dragHandle.visibility = View.GONE

        // The position is captured at bind time, so the listener keeps acting on that index until
        // the row is bound again.
        addButton.setOnClickListener(ItemAddClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LabelViewHolder(
            ItemIconLayoutBinding.inflate(LayoutInflater.from(parent.context), parent))

    inner class LabelViewHolder(binding: ItemIconLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val labelView = binding.image
        val iconButton = binding.icon
        val dragHandle = binding.badge
    }

    fun attachSelectedAdapter(adapter: SelectedLabelsAdapter) {
        selectedAdapter = adapter
    }
}
