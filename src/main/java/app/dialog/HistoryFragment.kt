/*
 * Shows browsing history in a full-screen dialog backed by the history table. onCreateView binds
 * the layout's views by hand, and onViewCreated observes the whole table. Each non-empty emission
 * runs ApplyHistoryList on the main thread under viewJob; it fills flags and items through
 * ComputeHistoryList and installs a fresh adapter, while an empty list shows the empty group
 * instead. onDestroyView cancels viewJob and clears binding, so onViewCreated must create a new
 * Job.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.BaseDialogFragment
import app.databinding.BrowserLayoutBinding
import app.history.HistoryAdapter2
import app.listeners4.ItemClickListener
import app.listeners4.ReportClickListener
import com.alsano.secure.fast.browser.app.MyApp
import com.unity3d.ads.R
import overlay.LoadingOverlayBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.historydata.HistoryEntry
import theme.AppTheme
import androidx.viewbinding.ViewBindings

class HistoryFragment(val webView: WebView? = null) : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through !!, so touching it
     * outside that window throws NullPointerException.
     */
    var binding: BrowserLayoutBinding? = null
    var adapter: HistoryAdapter2? = null
    /**
     * Parallel to items, one flag per row: true where ComputeHistoryList placed the extra row that
     * opens a new date. ApplyHistoryList clears and refills both in place.
     */
    val flags: ArrayList<Boolean> = ArrayList()
    val items: ArrayList<HistoryEntry> = ArrayList()
    /**
     * Parent of the rebuild coroutines; replaced in onViewCreated because a Job cancelled in
     * onDestroyView cannot start new children.
     */
    private var viewJob: Job = Job()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun applyTheme(myAppTheme: AppTheme) {
        // Without an attached context nothing is recolored.
        context?.let {
            binding!!.container.setBackgroundColor(myAppTheme.backgroundColor(it))
            binding!!.menuButton.setColorFilter(myAppTheme.iconColor(it))
            binding!!.backButton.setColorFilter(myAppTheme.iconColor(it))
            binding!!.subtitleText.setTextColor(myAppTheme.textColor(it))
            binding!!.titleText.setTextColor(myAppTheme.textColor(it))
            binding!!.image.setColorFilter(myAppTheme.textColor(it))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each required child is looked up in a fixed order, and missingId moves to the next id
        // before each lookup, so the first null stops the chain with its id recorded. Example:
        // back_button found and menu_button missing leaves missingId as menu_button.
        val v = inflater.inflate(R.layout.history_dialog, container, false)
        // Id of the required child view checked last, reported when it is missing
        var missingId = R.id.back_button
        val backButton = ViewBindings.findChildViewById(v, R.id.back_button) as ImageButton?
        if (backButton != null) {
            missingId = R.id.menu_button
            val menuButton = ViewBindings.findChildViewById(v, R.id.menu_button) as ImageButton?
            if (menuButton != null) {
                missingId = R.id.guideline
                // The guideline and title bar are only checked for presence; neither is kept in
                // the binding.
                if (ViewBindings.findChildViewById(v, R.id.guideline) as Guideline? != null) {
                    missingId = R.id.empty_group
                    val group = ViewBindings.findChildViewById(v, R.id.empty_group) as Group?
                    if (group != null) {
                        missingId = R.id.list
                        val list = ViewBindings.findChildViewById(v, R.id.list) as RecyclerView?
                        if (list != null) {
                            missingId = R.id.empty_image
                            val image = ViewBindings.findChildViewById(v, R.id.empty_image) as ImageView?
                            if (image != null) {
                                missingId = R.id.loading_overlay
                                val overlay: View? = ViewBindings.findChildViewById(v, R.id.loading_overlay)
                                if (overlay != null) {
                                    val overlayBinding = LoadingOverlayBinding(overlay as FrameLayout)
                                    // Throws ClassCastException if the inflated root is not a
                                    // ConstraintLayout; the root is passed twice to the binding.
                                    val layout = v as ConstraintLayout
                                    missingId = R.id.text
                                    val titleText = ViewBindings.findChildViewById(v, R.id.text) as TextView?
                                    if (titleText != null) {
                                        missingId = R.id.title_bar
                                        if (ViewBindings.findChildViewById(v, R.id.title_bar) as LinearLayout? != null) {
                                            missingId = R.id.subtitle_text
                                            val subtitleText = ViewBindings.findChildViewById(v, R.id.subtitle_text) as TextView?
                                            if (subtitleText != null) {
                                                binding = BrowserLayoutBinding(layout, backButton, menuButton, group, list, image, overlayBinding, layout, titleText, subtitleText)
                                                return layout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name tells which view was
        // missing.
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling before binding is cleared stops a pending rebuild: withContext checks
        // cancellation when it returns, so ApplyHistoryList's follow-up work does not run against
        // a null binding.
        viewJob.cancel()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        requireDialog().window?.setLayout(-1, -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewJob = Job()
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        binding!!.menuButton.setOnClickListener(ItemClickListener(3, this))
        val db = MyApp.getDatabase(requireActivity()).historyDao()
        db.getAll().observe(this, FunctionObserver { l ->
            // Update UI elements using the observed list 'l'
            try {
                // A null list throws here and, like a null binding below, lands in the catch,
                // which only prints the trace.
                if (l!!.isNotEmpty()) {
                    // This scope is tied to the current view, so the job is cancelled when the
                    // view is destroyed. Each change launches a new rebuild.
                    CoroutineScope(Dispatchers.Main + viewJob).launch { ApplyHistoryList(this@HistoryFragment, l).apply() }
                } else {
                    // The lists and adapter keep whatever the last rebuild left.
                    binding!!.group.visibility = View.VISIBLE
                    binding!!.list.visibility = View.GONE
                }
            } catch (npe: NullPointerException) {
                npe.printStackTrace()
            }
        })
        binding!!.backButton.setOnClickListener(ReportClickListener(2, this))
    }

    /**
     * Calls deleteAll on the default database's history DAO directly, with no dispatcher switch
     * here.
     */
    object ClearHistoryAction : Function0<Unit> {
        override fun invoke() {
            MyApp.getDefaultDatabase().historyDao().deleteAll()
        }
    }

    /**
     * Adapts a lambda to LiveData's Observer; equality and hash code follow the wrapped lambda, so
     * two wrappers around the same lambda instance compare equal.
     */
    class FunctionObserver(private val function: (List<HistoryEntry>?) -> Unit) : Observer<List<HistoryEntry>?> {
        override fun onChanged(value: List<HistoryEntry>?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is FunctionObserver && other.function == function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

}
