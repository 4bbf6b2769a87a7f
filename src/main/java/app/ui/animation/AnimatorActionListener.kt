/*
 * Maps Animator events onto two lambdas: start and repeat run startAction, while a normal end and
 * a cancel both run endAction, so a cancelled animation still finishes its work.
 */
package app.ui.animation

import android.animation.Animator

class AnimatorActionListener(
    private val startAction: () -> Unit,
    private val endAction: () -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        startAction.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        endAction.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
        endAction.invoke()
    }

    override fun onAnimationRepeat(animation: Animator) {
        startAction.invoke()
    }
}
