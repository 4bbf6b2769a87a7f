/*
 * Drives the star sequence of MaskDialogFragment by dispatching on the id of the animated star. On
 * a forward run, the end of each star's animation starts the next one, and the end of the fifth
 * empties all five stars and posts the fragment's dot loop after 300 ms. On a reverse run the work
 * happens at animation start: stars before the animated one are filled, those after it emptied,
 * and the rating is settled. Each star branch that gets past its reverse check reads host.binding
 * with !!, so it needs the fragment's view to still exist.
 */
package app.mask

import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import app.R
import ads3.AdManager

class StarAnimationListener(view: AppCompatImageView, host: MaskDialogFragment, reverse: Boolean) : Animation.AnimationListener {

    private val view = view
    private val reverse = reverse
    private val host = host

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        when (view.id) {
            R.id.iv_star1 -> {
                // Forward runs only; reverse runs are handled in onAnimationStart.
                if (reverse) return
                host.playImageAnimation(host.binding!!.ivStar2, reverse = false)
            }
            R.id.iv_star2 -> {
                if (reverse) return
                host.playImageAnimation(host.binding!!.ivStar3, reverse = false)
            }
            R.id.iv_star3 -> {
                if (reverse) return
                host.playImageAnimation(host.binding!!.ivStar4, reverse = false)
            }
            R.id.iv_star4 -> {
                if (reverse) return
                host.playImageAnimation(host.binding!!.ivStar5, reverse = false)
            }
            R.id.iv_star5 -> {
                if (reverse) return
                // Last forward step: all five stars return to empty and the dot loop begins; the
                // star chain itself is not restarted here.
                with(host.binding!!) {
                    ivStar1.setImageResource(R.drawable.ic_star_empty)
                    ivStar2.setImageResource(R.drawable.ic_star_empty)
                    ivStar3.setImageResource(R.drawable.ic_star_empty)
                    ivStar4.setImageResource(R.drawable.ic_star_empty)
                    ivStar5.setImageResource(R.drawable.ic_star_empty)
                }
                // Same 300 ms delay the dot runnable uses between its own repeats.
                MaskDialogFragment.mainHandler.postDelayed(MaskDialogFragment.dotAnimRunnable, 300)
            }
            else -> {
            }
        }
    }

    override fun onAnimationStart(animation: Animation) {
        when (view.id) {
            R.id.iv_star1 -> {
                // Reverse runs only. The animated star was already filled by playImageAnimation,
                // so a reverse run on the first star leaves it as the only full star.
                if (!reverse) return

                with(host.binding!!) {
                    ivStar2.setImageResource(R.drawable.ic_star_empty)
                    ivStar3.setImageResource(R.drawable.ic_star_empty)
                    ivStar4.setImageResource(R.drawable.ic_star_empty)
                    ivStar5.setImageResource(R.drawable.ic_star_empty)
                }
                // Ratings of one to four stars all end in confirmMask, which marks the mask done
                // and calls onDoneCallback.
                MaskDialogFragment.confirmMask(host)
            }
            R.id.iv_star2 -> {
                if (!reverse) return

                with(host.binding!!) {
                    ivStar1.setImageResource(R.drawable.ic_star_full)
                    ivStar3.setImageResource(R.drawable.ic_star_empty)
                    ivStar4.setImageResource(R.drawable.ic_star_empty)
                    ivStar5.setImageResource(R.drawable.ic_star_empty)
                }
                MaskDialogFragment.confirmMask(host)
            }
            R.id.iv_star3 -> {
                if (!reverse) return

                // For the third star: stars one to three end up full, four and five empty.
                with(host.binding!!) {
                    ivStar1.setImageResource(R.drawable.ic_star_full)
                    ivStar2.setImageResource(R.drawable.ic_star_full)
                    ivStar4.setImageResource(R.drawable.ic_star_empty)
                    ivStar5.setImageResource(R.drawable.ic_star_empty)
                }
                MaskDialogFragment.confirmMask(host)
            }
            R.id.iv_star4 -> {
                if (!reverse) return

                with(host.binding!!) {
                    ivStar1.setImageResource(R.drawable.ic_star_full)
                    ivStar2.setImageResource(R.drawable.ic_star_full)
                    ivStar3.setImageResource(R.drawable.ic_star_full)
                    ivStar5.setImageResource(R.drawable.ic_star_empty)
                }
                MaskDialogFragment.confirmMask(host)
            }
            R.id.iv_star5 -> {
                if (!reverse) return

                with(host.binding!!) {
                    ivStar1.setImageResource(R.drawable.ic_star_full)
                    ivStar2.setImageResource(R.drawable.ic_star_full)
                    ivStar3.setImageResource(R.drawable.ic_star_full)
                    ivStar4.setImageResource(R.drawable.ic_star_full)
                }
                // A five-star reverse run does not call confirmMask; it reports to AdManager and
                // calls onSkipCallback instead of onDoneCallback.
                AdManager.onFiveStarRate(host.context)
                AdManager.onFiveStarRateDone()
                host.onSkipCallback()
            }
            else -> {
            }
        }
    }

}
