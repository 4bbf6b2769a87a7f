package app.search

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.HomeViewModel
import app.search.TaskRunnable
import base.BaseDialogFragment
import clicks.MenuClickListener
import clicks.ResultClickListener
import com.alsano.secure.fast.browser.R
import com.alsano.secure.fast.browser.ui.home.search.history.HistoryAdapter
import com.alsano.secure.fast.browser.ui.home.search.suggest.SuggestAdapter
import com.alsano.secure.fast.browser.ui.home.search.trends.SearchTrendsAdapter
import app.databinding.FragmentSearchBinding
import app.decoration.SpacingItemDecoration
import app.tasks.DeferredAction
import app.util2.DensityUtil
import com.alsano.secure.fast.browser.MainActivity
import dialog.MultiClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.search.HistoryItemClickListener
import listeners.SuggestItemClickListener
import theme.AppTheme

class SearchDialogFragment : BaseDialogFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var binding: FragmentSearchBinding? = null

    /**
     * Recolors the dialog's background, search field, icons and cards from the given theme, then
     * copies the text and icon colors into the trends, suggestion and history adapters. It does
     * nothing when the fragment has no context, and it needs a live view because binding is
     * dereferenced with !!.
     */
    override fun applyTheme(myAppTheme: AppTheme) {
        context?.let { context ->
            binding!!.apply {
                layout.setBackgroundColor(myAppTheme.getBackgroundColor(context))
                etSearch.setTextColor(myAppTheme.getTextColor(context))
                etSearch.setHintTextColor(myAppTheme.getHintColor(context))
                ivSearch.setColorFilter(myAppTheme.getTextColor(context))
                cardSearch.setCardBackgroundColor(myAppTheme.getCardColor(context))
                cardHistory.setCardBackgroundColor(myAppTheme.getCardColor(context))
                cardSuggest.setCardBackgroundColor(myAppTheme.getCardColor(context))
                cardTrends.setCardBackgroundColor(myAppTheme.getCardColor(context))
                tvHistoryTitle.setTextColor(myAppTheme.getTextColor(context))
                ivHistory.setColorFilter(myAppTheme.getTextColor(context))
                tvTrendsTitle.setTextColor(myAppTheme.getTextColor(context))
                trendsAdapter.textColor = myAppTheme.getTextColor(context)
                // The adapter fields only change colors for rows bound from now on, so rows
                // already on screen are rebound here. The itemCount check skips the call when a
                // list is empty.
                if (trendsAdapter.itemCount > 0) trendsAdapter.notifyItemRangeChanged(
                    0,
                    trendsAdapter.itemCount
                )
                suggestAdapter.textColor = myAppTheme.getTextColor(context)
                suggestAdapter.primaryIconColor = myAppTheme.getTextColor(context)
                suggestAdapter.secondaryIconColor = myAppTheme.getHintColor(context)
                if (suggestAdapter.itemCount > 0) suggestAdapter.notifyItemRangeChanged(
                    0,
                    suggestAdapter.itemCount
                )
                historyAdapter.textColor = myAppTheme.getTextColor(context)
                historyAdapter.primaryIconColor = myAppTheme.getTextColor(context)
                historyAdapter.secondaryIconColor = myAppTheme.getHintColor(context)
                if (historyAdapter.itemCount > 0) historyAdapter.notifyItemRangeChanged(
                    0,
                    historyAdapter.itemCount
                )
            }
        }
    }

    /**
     * Hides the soft keyboard using the search field's window token, then closes the dialog.
     */
    fun hideKeyboardAndDismiss() {
        try {
            val imm: InputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding!!.etSearch.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismiss()
    }

    /**
     * The view model is scoped to the activity, so its lists and the current engine outlive this
     * dialog and are shared with whatever else uses it.
     */
    val viewModel: HomeViewModel by activityViewModels()
    @JvmField
    val suggestAdapter = SuggestAdapter(ArrayList())
    @JvmField
    val historyAdapter = HistoryAdapter(ArrayList())
    @JvmField
    val trendsAdapter = SearchTrendsAdapter(ArrayList())

    /** Opens query: a web address as it is, anything else as the current engine's search. */
    fun performSearch(query: String) {
        // Throws ClassCastException if the dialog is hosted by any activity other than
        // MainActivity.
        MainActivity.UrlInputHandler(requireActivity() as MainActivity).invoke(query)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated without attaching it to container and is then bound. binding stays
        // non-null until onDestroyView.
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        binding = FragmentSearchBinding.bind(view)

        // Gives the dialog window a transparent background, so only the inflated layout's own
        // background and cards are drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view, so the suggestion list is emptied here. Without this,
        // the next opening of the dialog would start with the previous suggestions.
        viewModel.mutableSites.value = mutableListOf()
        // After this, every binding!! access, for example in applyTheme or showEmptyState, throws
        // until a new view is created.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            // Gives the engine icon the transition name "image" so it can take part in a
            // shared-element transition.
            ViewCompat.setTransitionName(ivEngine, "image")

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Each edit is trimmed before use. For example, "  cat " sends "cat" to
                    // updateQuery, while "   " becomes empty and takes the else branch.
                    val query = s.toString().trim()
                    if (query.isNotEmpty()) {
                        viewModel.updateQuery(query)
                        ivClear.visibility = View.VISIBLE
                        ivSearch.alpha = 1f
                        ivSearch.isEnabled = true
                    } else {
                        // An empty query cancels outstanding requests, clears the suggestions,
                        // restores the trends and history cards, and dims and disables the search
                        // button.
                        ivClear.visibility = View.GONE
                        viewModel.cancelAllRequest()
                        viewModel.mutableSites.value = mutableListOf()
                        showEmptyState()
                        ivSearch.alpha = 0.5f
                        ivSearch.isEnabled = false
                    }
                }
            })

            etSearch.setOnEditorActionListener(SearchEditorActionListener(this@SearchDialogFragment))
            ivClear.setOnClickListener(ResultClickListener(2, this@SearchDialogFragment))

            // A non-empty suggestion list hides both trends and history and shows only the
            // suggestion card. An empty list returns to the trends and history view.
            viewModel.sites.observe(viewLifecycleOwner) { sites ->
                if (sites.isNotEmpty()) {
                    cardTrends.visibility = View.GONE
                    cardHistory.visibility = View.GONE
                    cardSuggest.visibility = View.VISIBLE
                    // toMutableList hands the adapter its own copy rather than the observed list.
                    suggestAdapter.setNewInstance(sites.toMutableList())
                } else {
                    showEmptyState()
                }
            }
            rvSuggest.layoutManager = LinearLayoutManager(requireContext())
            rvSuggest.adapter = suggestAdapter
            suggestAdapter.setOnItemClickListener(SuggestItemClickListener(this@SearchDialogFragment))
            ivSearch.setOnClickListener(MultiClickListener(4, this@SearchDialogFragment))

            // Trends are laid out in two columns, with an 8 dp gap converted to pixels for the
            // item decoration.
            rvTrends.layoutManager = GridLayoutManager(requireContext(), 2)
            rvTrends.adapter = trendsAdapter
            rvTrends.addItemDecoration(SpacingItemDecoration(DensityUtil.dpToPx(8f)))
            viewModel.searchTrends.observe(viewLifecycleOwner) { trends ->
                trendsAdapter.setNewInstance(trends.toMutableList())
            }
            trendsAdapter.setOnItemClickListener(TrendItemClickListener(this@SearchDialogFragment))

            rvHistory.layoutManager = LinearLayoutManager(requireContext())
            rvHistory.adapter = historyAdapter
            historyAdapter.setOnItemClickListener(HistoryItemClickListener(this@SearchDialogFragment))

            viewModel.history.observe(viewLifecycleOwner) { history ->
                try {
                    if (history.isNotEmpty()) {
                        // A non-empty history shows the history card unless suggestions are shown,
                        // and an empty history hides it.
                        if (cardSuggest.visibility != View.VISIBLE) cardHistory.visibility = View.VISIBLE
                        // The history list is handed to the adapter in a later main-thread
                        // dispatch, not inside this observer call.
                        CoroutineScope(Dispatchers.Main).launch {
                            historyAdapter.setNewInstance(history.toMutableList())
                        }
                    } else {
                        cardHistory.visibility = View.GONE
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }

            // Asks the view model to load history, which reaches the history observer registered
            // above.
            viewModel.loadTopHistory()
            // The first action runs once the message queue reaches it after the field is attached.
            // The second runs about 300 ms later, and both get this fragment.
            etSearch.post(TaskRunnable(0, this@SearchDialogFragment))

            etSearch.postDelayed(DeferredAction(1, this@SearchDialogFragment), 300)

            // The engine icon follows the view model's current engine. Tapping it hands this
            // fragment to MenuClickListener.
            viewModel.currentEngine.observe(viewLifecycleOwner) { engine ->
                ivEngine.setImageResource(engine.iconRes)
            }
            ivEngine.setOnClickListener(MenuClickListener(3, this@SearchDialogFragment))
        }
    }

    /**
     * Shows trends and history and hides suggestions. The history card is made visible here even
     * when history has no items, because this method does not check the history list.
     */
    fun showEmptyState() {
        binding!!.apply {
            cardTrends.visibility = View.VISIBLE
            cardHistory.visibility = View.VISIBLE
            cardSuggest.visibility = View.GONE
        }
    }
}
