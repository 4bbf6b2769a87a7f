/*
 * Adapts Animation.AnimationListener to three optional lambdas that run on the start, end and
 * repeat of a view Animation; a null lambda makes that event do nothing.
 */
package app.ui.animation

import android.view.animation.Animation

// Animation listeners
class AnimationActionListener(
    private val startAction: (() -> Unit)?,
    private val endAction: (() -> Unit)?,
    private val repeatAction: (() -> Unit)?
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        startAction?.invoke()
    }

    override fun onAnimationEnd(animation: Animation?) {
        endAction?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) {
        repeatAction?.invoke()
    }
}
