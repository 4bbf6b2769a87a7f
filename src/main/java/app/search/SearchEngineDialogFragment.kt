/*
 * Shows the search engines in a dialog as a four-column grid and colors it from the app theme. The
 * view binding exists only between onCreateView and onDestroyView, so applyTheme and onViewCreated
 * depend on being called inside that window. Item taps, the reload button and the icon are each
 * wired to a listener object that is handed this fragment.
 */
package app.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseDialogFragment as BaseFragment2
import app.databinding.FragmentSearchEngineBinding
import app.home.HomeViewModel
import app.tasks.MultiListener
import app.util2.DensityUtil as DimensionUtil
import clicks.ProxyClickListener
import clicks.ReloadClickListener
import com.alsano.secure.fast.browser.ui.home.engine.SearchEngineAdapter
import app.decoration.SpacingItemDecoration as SpacingItemDecoration2
import theme.AppTheme
import ui.SearchEngines

class SearchEngineDialogFragment : BaseFragment2() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * ArrayList copies the engines returned by SearchEngines.all(), so changes to the adapter's
     * list do not reach that source.
     */
    val adapter = SearchEngineAdapter(
        ArrayList(SearchEngines.all())
    )

    /**
     * This is nullable so the view can be released in onDestroyView, and every !! below assumes
     * the view currently exists.
     */
    private var binding: FragmentSearchEngineBinding? = null
    val viewModel: HomeViewModel by activityViewModels()

    override fun applyTheme(myAppTheme: AppTheme) {
        // Nothing is themed while the fragment has no context, for example when it is detached.
        context?.let { ctx ->
            binding!!.icon.setColorFilter(myAppTheme.iconColor(ctx))
            binding!!.title.setTextColor(myAppTheme.searchTextColor(ctx))
            binding!!.container.setBackgroundResource(myAppTheme.searchBackgroundRes(ctx))

            // Justera adaptern efter tema
            adapter.textColor = ctx.getColorStateList(
                myAppTheme.searchEngineItemTextColor(ctx)
            )
            adapter.backgroundColor = myAppTheme.backgroundColor(ctx)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchEngineBinding.inflate(inflater, container, false)
        // A transparent window lets the layout's own background show instead of the default dialog
        // frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4)
            // The qualified this selects the fragment's adapter field, because inside apply a bare
            // adapter names the RecyclerView's own property.
            adapter = this@SearchEngineDialogFragment.adapter

            // 8 dp is converted to pixels before it is handed to the spacing decoration.
            val spacingPx = DimensionUtil.dpToPx(8f)
            addItemDecoration(SpacingItemDecoration2(spacingPx))
        }

        adapter.setOnItemClickListener(
            MultiListener(
                2,
                this
            )
        )

        binding!!.reload.setOnClickListener(
            ReloadClickListener(
                3,
                this
            )
        )

        binding!!.icon.setOnClickListener(
            ProxyClickListener(
                3,
                this
            )
        )
    }

}
