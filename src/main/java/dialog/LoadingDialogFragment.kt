/*
 * Shows a loading dialog while two ad loads run, and closes itself after a ten-second timeout or
 * whenever the fragment stops. onViewCreated wires the close button, posts the timeout on the
 * main-thread handler, shows the loading animation and requests the "conn" and "home" ads. The
 * "conn" result goes to an AdTestListener, which posts follow-up runnables on the same handler.
 * closeDialog and onDestroyView both remove the timeout, so it does not fire after the dialog is
 * gone.
 */
package dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import ads3.AdManager
import app.R
import base.BaseDialogFragment
import app.databinding.LoadingDialogBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.ads.uk0
import logging.log
import theme.AppTheme
import androidx.viewbinding.ViewBindings

class LoadingDialogFragment : BaseDialogFragment() {

    private var binding: LoadingDialogBinding? = null

    /**
     * This main-looper handler is shared with AdTestListener, which posts its runnables here, so
     * they run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    private val _10sec: Long = 10000

    /**
     * Kept so that closeDialog and onDestroyView can remove exactly the posted timeout; it is null
     * until onViewCreated.
     */
    private var timeoutRunnable: Runnable? = null

    /**
     * Runs first in closeDialog and defaults to a no-op.
     */
    var onCloseAction: () -> Unit = LoadingNoOpAction

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.loading_dialog, container, false)
        // id follows the view being checked, so the exception names the first one missing.
        var id = R.id.button
        val close_button = ViewBindings.findChildViewById(layout, R.id.button) as AppCompatImageView?
        if (close_button != null) {
            id = R.id.loading_animation
            val loadingAnim = ViewBindings.findChildViewById(layout, R.id.loading_animation) as LottieAnimationView?
            if (loadingAnim != null) {
                id = R.id.loading_done_animation
                val loading_done_animation = ViewBindings.findChildViewById(layout, R.id.loading_done_animation) as LottieAnimationView?
                if (loading_done_animation != null) {
                    id = R.id.card
                    val loading_card = ViewBindings.findChildViewById(layout, R.id.card) as CardView?
                    if (loading_card != null) {
                        val frameLayout = layout as FrameLayout
                        id = R.id.progress
                        val progress = ViewBindings.findChildViewById(layout, R.id.progress) as ProgressBar?
                        if (progress != null) {
                            id = R.id.title
                            val text = ViewBindings.findChildViewById(layout, R.id.title) as AppCompatTextView?
                            if (text != null) {
                                id = R.id.text2
                                val text2 = ViewBindings.findChildViewById(layout, R.id.text2) as AppCompatTextView?
                                if (text2 != null) {
                                    binding = LoadingDialogBinding(
                                        frameLayout,
                                        close_button,
                                        loadingAnim,
                                        loading_card,
                                        frameLayout,
                                        text,
                                        text2
                                    )
                                    val dialog = getDialog()
                                    if (dialog != null) {
                                        val window = dialog.window
                                        if (window != null) {
                                            // A transparent window background leaves the card and
                                            // the other views to draw the dialog.
                                            window.setBackgroundDrawable(ColorDrawable(0))
                                        }
                                    }

                                    return binding!!.root
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                layout.getResources().getResourceName(id)
            )
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Removing the pending timeout keeps closeDialog from running after the view and
            // binding are gone.
            if (timeoutRunnable != null) {
                handler.removeCallbacks(timeoutRunnable!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = null
    }

    override fun onStop() {
        super.onStop()
        log("optimizing dialog on dismiss...")
        // Any stop, such as the app going to the background, dismisses the dialog; the state-loss
        // variant avoids an exception when state is already saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.closeButton.setOnClickListener(FragmentClickListener( this, 0))

        // Close on our own if loading takes too long
        timeoutRunnable = Runnable{ this@LoadingDialogFragment.closeDialog() }
        // The timeout fires 10000 ms after the view is created unless closeDialog or onDestroyView
        // removes it first.
        handler.postDelayed(timeoutRunnable!!, _10sec)

        binding!!.loadingAnimation.visibility = View.VISIBLE

        // The "conn" load reports to AdTestListener, whose posts reach this fragment; the "home"
        // load gets a uk0 instance instead.
        AdManager.getInstance().loadAd("conn", AdTestListener(this@LoadingDialogFragment))
        AdManager.getInstance().loadAd("home", uk0())
    }

     fun closeDialog() {
        // The close action runs before the timeout is removed and the dialog dismissed, so it also
        // runs when the timeout itself calls closeDialog.
        onCloseAction()
        try {
            if (timeoutRunnable != null) {
                handler.removeCallbacks(timeoutRunnable!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismissAllowingStateLoss()
    }

    override fun applyTheme(myAppTheme: AppTheme) {
        // Does nothing when the fragment is not attached; otherwise the binding must already
        // exist, which holds only between onCreateView and onDestroyView.
        context?.let {
            binding!!.loadingCard.setCardBackgroundColor(myAppTheme.surfaceColor(it))
            binding!!.text2.setTextColor(myAppTheme.textColor(it))
            binding!!.text.setTextColor(myAppTheme.subTextColor(it))
        }
    }

    object LoadingNoOpAction : () -> Unit {
        override fun invoke() {}
    }
}
