/*
 * Forwards Animator events to two lambdas: startAction on start and on each repeat, endAction on
 * end and on cancel, so the end work runs however the animation stops.
 */
package app.ui.animation

import android.animation.Animator

class AnimatorCallbackListener(private val startAction: () -> Unit, private val endAction: () -> Unit) : Animator.AnimatorListener {
     override fun onAnimationStart(animator: Animator) {
         startAction.invoke()
     }

     override fun onAnimationEnd(animator: Animator) { endAction.invoke()
      }

     override fun onAnimationCancel(animation: Animator) { endAction.invoke()
      }

     override fun onAnimationRepeat(animator: Animator) { startAction.invoke()
      }
 }
