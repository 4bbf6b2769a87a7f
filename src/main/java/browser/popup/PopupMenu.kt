package browser.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView

/**
 * A menu laid over a screen: a dimming tint over root, and a card at the top end that lists the
 * adapter's items. The opener adds both views to root and grows the card from height 0; close
 * takes them away again.
 */
class PopupMenu(@JvmField val root: ViewGroup, activity: FragmentActivity) {

    val context: Context = activity

    /**
     * Declared before card: properties initialize top to bottom, and card's list reads adapter
     * while being built.
     */
    @JvmField
    val adapter = PopupMenuAdapter()

    @JvmField
    val dismissTint = View(activity).apply {
        // Alpha 102 of 255 is 40% black.
        setBackgroundColor(Color.argb(102, 0, 0, 0))
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @JvmField
    val card = MaterialCardView(activity).apply {
        addView(RecyclerView(activity).also {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        })
    }

    @JvmField
    val popupView = FrameLayout(activity).apply {
        addView(card)
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END
        )
    }

    /** The card's natural height, the end of the opening animation. */
    var cardHeight = 0

    var targetHeight = 0

    /** The tallest the card may be: the height of the screen it covers. */
    val maxHeight: Int
        get() = root.height

    /** Whether a tap on the tint closes the menu. */
    var isDismissable = true

    /** True from the start of the opening animation until close. */
    var expanded = false

    val isExpanded: Boolean
        get() = expanded

    fun close() {
        expanded = false
        // Removing a view root does not hold does nothing, so a second close only resets expanded.
        root.removeView(popupView)
        root.removeView(dismissTint)
    }

    fun dismiss() = close()
}
