/*
 * Runs the home screen, which has a search bar, an engine icon, voice, settings and cards buttons,
 * an ad card and a five-column grid of shortcuts. onViewCreated sets up observers, the transition
 * name, listeners, the grid and then the ad. Every step goes through a nullable binding that
 * exists only between onCreateView and onDestroyView. Shortcuts stream from the app database
 * through LiveData into AddShortcutAction. Taps are forwarded to a MainActivity host, which must
 * also implement Callbacks so it can hear when settings return.
 */
package com.alsano.secure.fast.browser.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ads5.AdCardFragment as BaseFragment
import android.content.Intent
import app.proxy.ClickHandler
import app.ui.callbacks.ObjectCallbacks
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity
import app.databinding.HomeBinding
import app.decoration.SpacingItemDecoration
import app.home.AddShortcutAction
import app.home.HomeViewModel
import theme.AppTheme
import app.util2.DensityUtil as DimensionUtil
import com.alsano.secure.fast.browser.MainActivity
import com.alsano.secure.fast.browser.app.MyApp
import com.alsano.secure.fast.browser.ui.home.shortcut.ShortcutAdapter

class HomeFragment : BaseFragment() {

    //viewModel creation
    private val viewModel: HomeViewModel by activityViewModels()

    //binding
    private var binding: HomeBinding? = null

    //shortcut adapter
    val shortcutAdapter = ShortcutAdapter(ArrayList())

    /**
     * Colours are resolved against the current context, so nothing changes while context is null.
     * binding!! throws if this runs outside the view's lifetime.
     */
    override fun applyTheme(myAppTheme: AppTheme) {
        context?.let {
            binding!!.titleText.setTextColor(myAppTheme.foregroundColor(it))
            binding!!.cardsButton.setColorFilter(myAppTheme.foregroundColor(it))
            binding!!.settingsButton.setColorFilter(myAppTheme.foregroundColor(it))
            binding!!.contentCard.setCardBackgroundColor(myAppTheme.cardColor(it))
            binding!!.subtitleText.setTextColor(myAppTheme.secondaryTextColor(it))
            binding!!.searchBar.setCardBackgroundColor(myAppTheme.searchBarColor(it))

            shortcutAdapter.textColor = myAppTheme.foregroundColor(it)
            // Rebinds every shortcut row so the new text colour reaches views already on screen;
            // with zero items the range is empty.
            shortcutAdapter.notifyItemRangeChanged(
                0,
                shortcutAdapter.itemCount
            )
        }
    }

    /**
     * Any result, whatever its result code, notifies the host through onAction. After onDetach the
     * listener is null and the result is ignored.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it != null) {
            listener?.onAction()
        }
    }

    /** Voice search (ClickHandler kind 2); ObjectCallbacks opens what was said. */
    @JvmField
    val speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ObjectCallbacks(this))

    /** Opens url in the browser screen. */
    fun openUrl(url: String) {
        startActivity(Intent(requireContext(), BrowserActivity::class.java).putExtra("url", url))
    }

    /**
     * Lets the hosting activity learn that a screen started from here has returned.
     */
    interface Callbacks {
        fun onAction()
    }

    @JvmField
    var listener: Callbacks? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast is unchecked, so attaching to a context that does not implement Callbacks
        // throws ClassCastException.
        listener = context as Callbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is valid from here until onDestroyView clears it, and every binding!! access
        // depends on that window.
        binding = HomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        // Shared element name for the search engine icon transition
        ViewCompat.setTransitionName(binding!!.engineIcon, "image")
        setupListeners()
        setupView()
        // The ad is loaded into contentCard, the same card that applyTheme colours.
        loadAd(binding!!.contentCard, false)
    }

    override fun onResume() {
        super.onResume()
        // Ad visibility is checked again on every resume, not only when the view is created.
        updateAdVisibility(binding!!.contentCard)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view references while the fragment instance itself may
        // live on.
        binding = null
    }

    private fun setupViewModel() {
        viewModel.apply {

            // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
            // updates never reach a cleared binding.
            currentEngine.observe(viewLifecycleOwner) {
                binding!!.engineIcon.setImageResource(it.iconRes)
            }

            // Each new shortcut list emitted by the database query is handed to AddShortcutAction,
            // which is built with this fragment.
            MyApp.getDatabase(requireActivity()).shortcutDao()
                .getShortcuts().observe(viewLifecycleOwner, AddShortcutAction(this@HomeFragment))
        }
    }

    private fun setupView() {
        binding!!.shortcutList.apply {
            // Five shortcuts per row, with 4dp of spacing converted to pixels between the items.
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = shortcutAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    DimensionUtil.dpToPx(4F)
                )
            )
        }
    }

    private fun setupListeners() {

        //Set on item click listener
        shortcutAdapter.setOnItemClickListener { _, _, position ->
            (requireContext() as MainActivity).search(shortcutAdapter.getItem(position))
        }

        binding!!.searchBar.setOnClickListener {
            (requireContext() as MainActivity).moveToSearchActivity()

        }

        binding!!.voiceButton.setOnClickListener(ClickHandler(2, this))

        binding!!.engineIcon.setOnClickListener {
            (requireContext() as MainActivity).showSearchEngines()
        }

        binding!!.settingsButton.setOnClickListener {
            // Settings start through activityLauncher, so returning from settings reaches the
            // host's onAction.
            MyApp.goToSettings(requireContext(), activityLauncher)
        }

        binding!!.cardsButton.setOnClickListener {
            // The cards screen is opened without a launcher, so its result is not observed here.
            MyApp.goToCards(requireContext())
        }

    }


    companion object {
        const val DEFAULT_VALUE = 0
        const val NO_OP_VALUE = 0
    }
}
