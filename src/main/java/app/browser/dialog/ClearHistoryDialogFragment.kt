/*
 * Shows the open tabs in a full-screen dialog with close, clear and open-browser buttons.
 * onCreateView inflates TabInfo into binding, which onViewCreated and applyTheme use until
 * onDestroyView sets it to null. onViewCreated refreshes BookmarkUtils when hosted by
 * BrowserActivity, then reads BookmarkUtils.pages to set the title and either attach a TabAdapter
 * or show the empty group.
 */
package app.browser.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import pages.BookmarkUtils
import pages.PageItem
import base.BaseDialogFragment
import app.databinding.TabInfo
import app.home.HomeViewModel
import theme.AppTheme
import app.ui.callbacks.DialogClickListener
import browser.tabs.TabAdapter
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity
import com.alsano.secure.fast.browser.R

class ClearHistoryDialogFragment : BaseDialogFragment() {

    @JvmField
    var isDismissed = false
    @JvmField
    var pendingCount = DEFAULT_VALUE
    @JvmField
    val viewModel = activityViewModels<HomeViewModel>()
    @JvmField
    var binding: TabInfo? = null

    companion object{
        public const val DEFAULT_VALUE = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)

        val activity = requireActivity()
        // The dismiss listener gets both the activity and this fragment.
        requireDialog().setOnDismissListener(ExitDismissListener(activity, this))
        (activity as? BrowserActivity)?.let {
            // The shown tab's address and title are taken only when hosted by BrowserActivity;
            // otherwise the list already held by BookmarkUtils is shown.
            BookmarkUtils.refresh(it)
        }

        binding!!.closeButton.setOnClickListener(DialogClickListener(4, this))
        binding!!.clearButton.setOnClickListener(ClearTabsClickListener(activity, this))
        binding!!.openButton.setOnClickListener(OpenBrowserClickListener(activity, this))

        val arrayList: ArrayList<PageItem> = ArrayList()
        val bookmarks = BookmarkUtils.pages

        // Example: three pages give the tabs_opened string followed by " 3"; no pages give the
        // plain tabs string.
        if(bookmarks.isNotEmpty()){
            binding!!.titleText.text = "${getString(R.string.tabs_opened)} ${bookmarks.size}"
        } else {
            binding!!.titleText.text = getString(R.string.tabs)
        }

        // The adapter gets BookmarkUtils' own list, so a closed tab leaves the rows at once.
        arrayList.addAll(bookmarks)
        // The copy only decides emptiness; the adapter is built on bookmarks itself, not on
        // arrayList.
        if (arrayList.isNotEmpty()) {
            val tabListAdapter = TabAdapter(requireContext(), bookmarks, this)
            binding!!.tabList.adapter = tabListAdapter
        } else {
            binding!!.emptyGroup.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return TabInfo.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT, so the window fills the screen in both directions; this is applied
        // on every start.
        requireDialog().window?.setLayout(-1, -1)
    }

    /**
     * Nothing happens without a context, and binding!! throws unless the view exists, so this must
     * run between onCreateView and onDestroyView.
     */
    override fun applyTheme(myAppTheme: AppTheme) {
        context?.let {
            binding!!.container.setBackgroundColor(myAppTheme.getBackgroundColor(it))
            binding!!.closeButton.setColorFilter(myAppTheme.getIconColor(it))
            binding!!.clearButton.setColorFilter(myAppTheme.getIconColor(it))
            binding!!.titleText.setTextColor(myAppTheme.getTextColor(it))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once binding is null, any later binding!! access throws.
        binding = null
    }

}
