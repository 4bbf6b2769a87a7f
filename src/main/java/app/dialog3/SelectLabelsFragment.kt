/*
 * Shows a full-screen dialog for ordering label icons, split into a list of selected labels and,
 * below a header, the remaining keys of Constants.labelIcons. The selection starts from a
 * '+'-separated string in the sp_app preferences and is written back there by LabelDismissListener
 * when the dialog closes, which also hands it to mainInterface. setupLabelList and updateLabels
 * replace the whole ConcatAdapter instead of changing the current one, and every build puts the
 * selected-labels container first. All of them dereference binding, so they work only while the
 * view exists.
 */
package app.dialog3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ConcatAdapter
import clicks.ResultClickListener
import clicks.WifiSettingsClickListener
import config.Constants
import config.dialogTheme
import app.databinding.LabelDialogBinding
import header.HeaderAdapter
import listeners.LabelListChangedListener
import browser.label.ui.LabelListAdapter
import com.alsano.secure.fast.browser.R
import browser.label.ui.SelectedLabelsContainerAdapter as RecyclerItemTouchAdapter

class SelectLabelsFragment(
    val mainInterface : LabelListChangedListener
) : DialogFragment(), LabelListChangedListener {

    var binding : LabelDialogBinding? = null
    /**
     * Holds the current ConcatAdapter for LabelDismissListener; it is replaced on every rebuild
     * and stays null until one has run.
     */
    var adapter : ConcatAdapter? = null

    override fun setupLabelList() {

        // Puts every key of Constants.labelIcons in the container adapter, leaves the other list
        // empty and adds no header.
        val unselectedLabels = ArrayList<String>()

        for(label in Constants.labelIcons) {
            unselectedLabels.add(label.key)
        }

        val labelList = binding!!.labelSelectionRecycler

        val selectedLabelsAdapter =
            LabelListAdapter(
                requireContext(),
                ArrayList(),
                this
            )

        val selectedLabelsContainerAdapter =
            RecyclerItemTouchAdapter(
                requireContext(),
                unselectedLabels,
                selectedLabelsAdapter,
                this
            )

        val adapter = ConcatAdapter(selectedLabelsContainerAdapter, selectedLabelsAdapter)
        this.adapter = adapter
        labelList.adapter = adapter

    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        setStyle(DialogFragment.STYLE_NO_FRAME, context.dialogTheme())
    }

    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ): View {
        binding = LabelDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = requireDialog().window
        dialogWindow?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {

        val dialogWindow = requireDialog().window
        dialogWindow?.setWindowAnimations(R.style.DialogAnimation)

        binding!!.closeButton.setOnClickListener(
            WifiSettingsClickListener(1, this)
        )

        binding!!.doneButton.setOnClickListener(
            ResultClickListener(1, this)
        )

        val context = requireContext()
        // Falls back to a fixed order of five labels when nothing is stored; split turns "a+b"
        // into [a, b], and an empty stored string gives one empty label.
        val labels = ArrayList(context.getSharedPreferences(
            "sp_app",
            Context.MODE_PRIVATE
        ).getString(
            "label",
            "ic_google_logo+ic_bing_logo+ic_yandex_logo+ic_mailru_logo+ic_yahoo_logo"
        )!!.split("+"))

        val unselectedLabels = ArrayList<String>()

        // Unselected labels are the known keys missing from the stored list, in
        // Constants.labelIcons order; a stored name that is not a known key stays in the selected
        // list.
        for(label in Constants.labelIcons) {
            if(!labels.contains(label.key)) {
                unselectedLabels.add(label.key)
            }
        }

        val labelList = binding!!.labelSelectionRecycler

        val selectedLabelsAdapter =
            LabelListAdapter(
                requireContext(),
                unselectedLabels,
                this
            )

        val selectedLabelsContainerAdapter =
            RecyclerItemTouchAdapter(
                requireContext(),
                labels,
                selectedLabelsAdapter,
                this
            )

        // The disabled-service header is added only when at least one label is unselected, so an
        // empty lower section gets no heading.
        val adapter = if(unselectedLabels.isNotEmpty()) {
            ConcatAdapter(
                selectedLabelsContainerAdapter,
                HeaderAdapter(getString(R.string.disabled_service)),
                selectedLabelsAdapter
            )
        } else {
            ConcatAdapter(selectedLabelsContainerAdapter, selectedLabelsAdapter)
        }
        this.adapter = adapter
        labelList.adapter = adapter

        // Replaces the dialog's dismiss listener, so closing the dialog runs LabelDismissListener
        // and saves the order.
        requireDialog().setOnDismissListener(LabelDismissListener(this))

    }

    /**
     * Rebuilds both lists from the given selection, recomputing unselected labels as onViewCreated
     * does; here the header is included even when no label is unselected.
     */
    override fun updateLabels(labelList : ArrayList<String>) {

        val unselectedLabels = ArrayList<String>()

        for(label in Constants.labelIcons) {
            if(!labelList.contains(label.key)) {
                unselectedLabels.add(label.key)
            }
        }

        val sourceList = binding!!.labelSelectionRecycler

        val selectedLabelsAdapter = LabelListAdapter(requireContext(), unselectedLabels, this)
        val selectedLabelsContainerAdapter = RecyclerItemTouchAdapter(requireContext(), labelList, selectedLabelsAdapter, this)
        val adapter = ConcatAdapter(selectedLabelsContainerAdapter, HeaderAdapter(getString(R.string.disabled_service)), selectedLabelsAdapter)

        this.adapter = adapter
        sourceList.adapter = adapter

    }

}
