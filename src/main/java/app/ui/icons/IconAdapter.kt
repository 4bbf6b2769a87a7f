/*
 * Shows one icon per item string, picking each drawable through selectIcon, and turns a click on
 * any icon into a chained card animation. The click slides the card's width to zero while the
 * floating button and four image buttons spin one after another. It then hides the icon list,
 * grows the card to three inches wide, collapses the thumbnail list and narrows the card to two
 * inches. Every row shares the same views.
 */
package app.ui.icons

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemIconBinding
import app.tabs.animation.ImageClickCallback
import app.ui.animation.slideViewHorizontally
import app.util.selectIcon
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton

// RecyclerView Adapter for the icon scroller
class IconAdapter(
    @JvmField val context: Context,
    items: ArrayList<String>,
    @JvmField val cardView: MaterialCardView,
    @JvmField val fab: FloatingActionButton?,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val thumbnailRecyclerView: RecyclerView,
    @JvmField val firstButton: ImageButton?,
    @JvmField val secondButton: ImageButton?,
    @JvmField val thirdButton: ImageButton,
    @JvmField val fourthButton: ImageButton,
    @JvmField val previewImage: ImageView?
) : RecyclerView.Adapter<IconAdapter.IconViewHolder>() {

    var callback: ImageClickCallback? = null
    var items: List<String> = items

    inner class IconViewHolder(binding: ItemIconBinding) : RecyclerView.ViewHolder(binding.root) {
        val icon: ImageView = binding.label
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val binding = ItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IconViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val iconResId = items[position].selectIcon()
        holder.icon.setImageResource(iconResId)
        holder.itemView.setOnClickListener({
            // Collapses the card from its current width to 0 px, and the rotation chain starts
            // with it. The second lambda runs only after the collapse ends or is cancelled.
            slideViewHorizontally(cardView, cardView.width, 0,  {
                // Set up rotation animation for buttons
                val images = arrayOf(fab, firstButton, secondButton, thirdButton, fourthButton)
                // Durations in ms pair with images by index. With every view present the chain
                // lasts 100+300+300+400+500 = 1600 ms, because each spin waits for the one before
                // it.
                val durations = listOf(100, 300, 300, 400, 500)

                fun animateRotate(index: Int) {
                    if (index < images.size) {
                        // Every view but the last turns to 360 degrees; the last one,
                        // fourthButton, turns to 0.
                        val rotation = if (index < images.size - 1) 360f else 0f
                        // A view the screen lacks (null) is skipped.
                        images[index]?.animate()
                            ?.rotation(rotation)
                            ?.setDuration(durations[index].toLong())
                            ?.setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // Starts the next view only after this one ends, which keeps
                                    // the spins in strict sequence.
                                    animateRotate(index + 1)
                                }
                            })
                            ?.start() ?: animateRotate(index + 1)
                    }
                }

                animateRotate(0)
                // Shrinks the floating button to 0×0 as it starts spinning; assigning layoutParams
                // back makes the view lay itself out again.
                val layoutParams = fab?.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = 0
                    layoutParams.height = 0
                    fab?.layoutParams = layoutParams
                }
            }, {
                // Three inches in pixels, used both as the grow target and as the start of the
                // final slide.
                var width = context.inchToPx(3);
                recyclerView.visibility = View.GONE
                cardView.visibility = View.GONE
                cardView.visibility = View.VISIBLE
                slideViewHorizontally(cardView, cardView.width, width, {

                }, {
                    val layoutParamsRecycler = thumbnailRecyclerView.layoutParams
                    if (layoutParamsRecycler != null) {
                        layoutParamsRecycler.height = 0
                        thumbnailRecyclerView.layoutParams = layoutParamsRecycler
                    }

                    // The height is set without its own layout request; the width updates of the
                    // next slide call requestLayout, which applies it.
                    cardView.layoutParams.height = context.inchToPx(2)

                    // Narrows the card from three inches to two, with empty start and end actions.
                    slideViewHorizontally(cardView, width, context.inchToPx(2), {

                    }, {

                    })
                })
            })
        })
    }

    override fun getItemCount(): Int = items.size
}

/**
 * A length in inches as pixels of this screen.
 */
fun Context.inchToPx(inches: Int) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, inches.toFloat(), resources.displayMetrics).toInt()
