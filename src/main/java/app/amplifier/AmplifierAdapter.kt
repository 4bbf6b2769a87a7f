/*
 * Shows one checkable card per color pair, taking the stroke and image resources from the pair and
 * the label from ThemeConstants.themeNames at the same position. At construction it reads the
 * "theme" string from the "sp_app" preferences and uses its index in ThemeConstants.themeIds as
 * the starting checked position. selectedPosition and lastSelectedPosition are public mutable
 * state that onBindViewHolder reads on each bind. Each card gets an AmplifierClickListener holding
 * the adapter, a per-position code string and the holder.
 */
package app.amplifier

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.unity3d.ads.R
import databinding.ColorItemBinding
import listeners.AmplifierSelectionListener
import themes.ThemeConstants
import androidx.viewbinding.ViewBindings

public class AmplifierAdapter(
    context: Context?,
    fragment: Fragment,
    colorList: ArrayList<Pair<Int, Int>>,
    val listener: AmplifierSelectionListener,
) : RecyclerView.Adapter<AmplifierAdapter.ColorViewHolder>() {
    val colorPairs: List<Pair<Int, Int>> = colorList
    /**
     * -1 means no card is checked, and it stays -1 when the stored value is not in themeIds, since
     * indexOf returns -1.
     */
    var selectedPosition = -1
    var lastSelectedPosition = -1

    init {
        // Context is force-unwrapped, so passing null throws here.
        val preferences =
            context!!.getSharedPreferences("sp_app", Context.MODE_PRIVATE)
        val value = preferences.getString("theme", "304902")
        lastSelectedPosition = ThemeConstants.themeIds.indexOf(value)
        selectedPosition = lastSelectedPosition
    }

    override fun getItemCount(): Int {
        return colorPairs.size
    }

    class ColorViewHolder(binding: ColorItemBinding) : RecyclerView.ViewHolder(binding.root as MaterialCardView) {
        val shapeImage: ShapeableImageView
        val textView: TextView

        init {
            shapeImage = binding.shapeImage as ShapeableImageView
            textView = binding.text as TextView
        }
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.shapeImage.setStrokeColorResource(colorPairs[position].first)
        holder.shapeImage.setImageResource(colorPairs[position].second)
        // themeNames must have at least as many entries as colorPairs, or binding throws.
        holder.textView.text = ThemeConstants.themeNames[position]

        // Positions 0 to 6 each get their own string, and every later position shares the else
        // string.
        val amplifier = when (position) {
            0 -> "4586059"
            1 -> "5373772"
            2 -> "0101049"
            3 -> "8943439"
            4 -> "3872493"
            5 -> "304902"
            6 -> "3702022"
            else -> "9389280"
        }

        val materialCardView = holder.itemView as MaterialCardView
        // Recycled cards are reset here, so only the card at selectedPosition shows as checked.
        materialCardView.isChecked = position == selectedPosition
        holder.itemView.setOnClickListener(
            AmplifierClickListener(
                this, amplifier, holder
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.color_item, parent, false)
        // id records which lookup is running, so the exception below names the missing view.
        var id = R.id.shape_image
        val shapeImage = ViewBindings.findChildViewById(root, R.id.shape_image) as ShapeableImageView?
        if (shapeImage != null) {
            id = R.id.text
            val textView = ViewBindings.findChildViewById(root, R.id.text) as TextView?
            if (textView != null) {
                val cardView = root as MaterialCardView
                return ColorViewHolder(ColorItemBinding(cardView, shapeImage, textView))
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }
}
