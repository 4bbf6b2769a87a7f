/*
 * Drives a card's width: on each frame it casts the animated value to Int, stores it as the
 * layout-params width in pixels and requests a new layout pass.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.card.MaterialCardView

class WidthUpdateListener(cardView: MaterialCardView) : ValueAnimator.AnimatorUpdateListener {

    private val view: View = cardView

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val width = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.width = width
        view.requestLayout()
    }
}
