package app.tabs.animation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.selectIcon
import com.google.android.material.card.MaterialCardView

/**
 * The logos listed on an option panel: a tap slides the panel away and turns the logo carousel
 * (tabList) to that logo. The views are the ones the slide moves: panelView out, topView,
 * expandCollapsePlaceholder and placeholder to the top, sideView and bottomView off screen.
 */
class ImageClickCallback(
    var labels: ArrayList<String>,
    @JvmField val panelView: MaterialCardView,
    @JvmField val tabList: RecyclerView,
    @JvmField val topView: View?,
    @JvmField val expandCollapsePlaceholder: View?,
    @JvmField val sideView: View,
    @JvmField val bottomView: View,
    @JvmField val placeholder: View?
) : RecyclerView.Adapter<ImageClickCallback.LabelViewHolder>() {

    class LabelViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val image = ImageView(parent.context)
        /**
         * 64 dp as pixels, truncated: density 2.625 gives 168, so each logo is a 168 by 168
         * square.
         */
        val size = (64 * parent.resources.displayMetrics.density).toInt()
        image.layoutParams = ViewGroup.LayoutParams(size, size)
        return LabelViewHolder(image)
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.image.setImageResource(labels[position].selectIcon())
        // A fresh listener per bind carries this position, so labels must change only with a
        // notify for the carried position to match the logo shown.
        holder.image.setOnClickListener(SlideClickListener(this, position))
    }

    override fun getItemCount() = labels.size
}
