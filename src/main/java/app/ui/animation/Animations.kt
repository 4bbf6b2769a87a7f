/*
 * Animates a MaterialCardView's width or height between two pixel sizes over 500 ms on an
 * accelerate-decelerate curve. On each frame, an update listener writes the animated Int into the
 * view's layout params. The start and end lambdas run through a listener that treats cancel as
 * end. setAnimationEndAction instead hooks a view Animation with only an end callback.
 */
package app.ui.animation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import com.google.android.material.card.MaterialCardView

var cachedAnimation: Animation? = null
var pendingAnimation: Animation? = null

fun setAnimationEndAction(animation: Animation, endAction: (() -> Unit)?) {
    // Replaces any listener already set on the animation, so earlier start or repeat callbacks
    // stop firing.
    animation.setAnimationListener(AnimationActionListener(null, endAction, null))
}

/** Animation Helpers **/
fun slideViewHorizontally(view: MaterialCardView, start: Int, end: Int, startAction: () -> Unit, endAction: () -> Unit) {
    val cardWidth = ValueAnimator
        .ofInt(start, end)
        .setDuration(500)

    cardWidth.addUpdateListener(WidthUpdateListener(view))
    cardWidth.addListener(AnimatorActionListener(startAction, endAction))

    AnimatorSet().apply {
        interpolator = AccelerateDecelerateInterpolator()
        play(cardWidth)
        start()
    }
}

fun slideViewVertically(view: MaterialCardView, start: Int, end: Int, startAction: () -> Unit, endAction: () -> Unit) {
    val cardHeight = ValueAnimator
        .ofInt(start, end)
        .setDuration(500)

    cardHeight.addUpdateListener(HeightUpdateListener(view))
    cardHeight.addListener(AnimatorCallbackListener(startAction, endAction))

    AnimatorSet().apply {
        interpolator = AccelerateDecelerateInterpolator()
        play(cardHeight)
        start()
    }
}
