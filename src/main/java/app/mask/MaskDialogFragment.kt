/*
 * Shows a full-screen dialog with a transparent window and five star images that animate on their
 * own until the user acts. After the view is created, a post on the first star starts a fill chain
 * that StarAnimationListener carries star by star; when the fifth finishes, the listener posts the
 * companion's dotAnimRunnable, which bounces a dot relative to the fifth star and reposts itself
 * every 300 ms. The handler, flags and runnable live in the companion and are shared by all
 * instances: onViewCreated resets them, and onStop sets isStopped and clears pending posts so the
 * dot stops reposting. confirmMask writes the outcome to RatePreferences and calls onDoneCallback.
 */
package app.mask

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import app.R
import base.BaseDialogFragment
import app.databinding.DialogMaskBinding
import app.tasks.GeneralUtils
import app.ui.callbacks.DialogClickListener
import app.ui.callbacks.SearchViewClickListener
import clicks.DismissClickListener
import dialog.CallbackClickListener
import dialog.DispatchClickListener
import config.dialogTheme
import theme.AppTheme
import rate.RatePreferences
import ads3.AdManager
import java.lang.ref.WeakReference

class MaskDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; StarAnimationListener reads it with !!, so
     * it is only usable between those two calls.
     */
    var binding: DialogMaskBinding? = null
    /**
     * Host hooks, empty by default: onSkipCallback runs after a reverse run on the fifth star,
     * onDoneCallback from confirmMask.
     */
    var onSkipCallback: (() -> Unit) = {}
    var onDoneCallback: (() -> Unit) = {}

    override fun getTheme(): Int {
        return R.style.MaskDialogTheme
    }

    override fun applyTheme(myAppTheme: AppTheme) {
    }

    /**
     * The star is filled at once; the listener then uses the view id and reverse to decide the
     * next step, so forward runs chain to the next star and reverse runs settle the rating.
     */
    fun playImageAnimation(view: AppCompatImageView, reverse: Boolean) {
        view.setImageResource(R.drawable.ic_star_full)
        val animation = AnimationUtils.loadAnimation(context, R.anim.mask_anim2)
        animation.setAnimationListener(StarAnimationListener(view, this, reverse))
        view.startAnimation(animation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        val theme = context.dialogTheme()
        setStyle(STYLE_NO_FRAME, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_mask, container, false)

        binding = DialogMaskBinding.bind(rootView)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireDialog()
        // Applied in onStart, once the window exists, so rootLayout and its dismiss listener span
        // the whole screen.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStop() {
        // The flag is set before the handler is cleared, so a dot animation still running sees it
        // in its end listener and does not repost.
        isStopped = true
        mainHandler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isStopped = false

        binding!!.ivStar1.setOnClickListener(MaskClickListener(0, this))
        binding!!.ivStar2.setOnClickListener(SearchViewClickListener(1, this))
        binding!!.ivStar3.setOnClickListener(DialogClickListener(2, this))
        binding!!.ivStar4.setOnClickListener(DispatchClickListener(1, this))
        binding!!.ivStar5.setOnClickListener(CallbackClickListener(this@MaskDialogFragment, 1))
        binding!!.ivClose.setOnClickListener(DismissClickListener(1))
        binding!!.rootLayout.setOnClickListener(DismissClickListener(1))

        // Replaces the shared runnable so the dot loop works on this instance's views; the next
        // line drops posts left over from an earlier view.
        dotAnimRunnable = DotAnimRunnable(binding!!.redPoint, binding!!.ivStar5)
        mainHandler.removeCallbacksAndMessages(null)
        // Starts the idle loop: the stars fill one after another from the first.
        binding!!.ivStar1.post { binding?.let { playImageAnimation(it.ivStar1, false) } }
        AdManager.onRateShown()
    }

    // Animates the dot from its own place towards the target view and repeats until the dialog is stopped.
    inner class DotAnimRunnable(dotView: AppCompatImageView, targetView: AppCompatImageView) : Runnable {
        /**
         * Weak references, since the runnable is kept in the companion beyond the view's life; run
         * returns without acting once either view is gone.
         */
        private val dotView = WeakReference<View>(dotView)
        private val dotTargetView = WeakReference<View>(targetView)

        override fun run() {
            Rect().let {
                val view1 = dotView.get() ?: return
                view1.getGlobalVisibleRect(it)

                val tmpRect = Rect()
                val view2 = dotTargetView.get() ?: return
                view2.getGlobalVisibleRect(tmpRect)

                val x = tmpRect.centerX()
                val y = tmpRect.centerY()

                // Offset of the dot's centre from the target's centre in window coordinates; a dot
                // at (500, 900) and a fifth star at (400, 600) give (100, 300).
                val xOffset = it.centerX() - x
                val yOffset = it.centerY() - y

                view1.visibility = View.VISIBLE
                GeneralUtils.createBounceAnimation(view1, xOffset.toFloat(), yOffset.toFloat()).also { animSet ->
                    animSet.start()
                    animSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Repeats only while isActive is false and the dialog is not stopped,
                            // hiding the dot for the 300 ms pause; otherwise all pending posts on
                            // the shared handler are removed, which ends the loop.
                            if (!isActive && !isStopped) {
                                val view = dotView.get() ?: return
                                view.visibility = View.INVISIBLE
                                mainHandler.postDelayed(dotAnimRunnable, 300)

                            } else {
                                mainHandler.removeCallbacksAndMessages(null)
                            }
                        }
                    })
                }
            }
        }

    }

    companion object {
        @JvmField
        var isActive = false
        private var isStopped = false
        /**
         * Main-looper handler shared by all instances; removeCallbacksAndMessages(null) on it
         * clears every post made through it.
         */
        val mainHandler: Handler = Handler(Looper.getMainLooper())
        /**
         * Assigned in onViewCreated before the star chain starts, so it is set by the time
         * StarAnimationListener posts it.
         */
        lateinit var dotAnimRunnable: DotAnimRunnable

        // Marks the mask as done, remembers the current rate try count and notifies the host.
        fun confirmMask(fragment: MaskDialogFragment) {
            RatePreferences.getRatePreferences().edit().putBoolean("is_mask_key", true).apply()
            // The try count, read as Int with default 0, is stored as a Long; a count of 3 becomes
            // 3L under mask_start_times_key.
            val rateTryShowTimes = RatePreferences.getRatePreferences().getInt("rate_try_show_times_key", 0).toLong()
            RatePreferences.getRatePreferences().edit().putLong("mask_start_times_key", rateTryShowTimes).apply()
            androidx.databinding.a_2.u(R.string.mask_thx_toast, fragment.context)
            fragment.onDoneCallback()
        }
    }

}
