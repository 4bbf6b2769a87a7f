/*
 * Shows an alert dialog for picking a theme colour from Constants.themeColors. The current choice
 * is held in the theme field: onAttach loads it from the sp_app preferences before the dialog is
 * built, the colour adapter is handed this fragment as its selection listener, and setTheme
 * overwrites the field. The positive button goes to a ThemeClickListener holding this fragment.
 * This class only reads and sets the field and never writes it back to preferences.
 */
package app.dialog3

import alert.ConfirmDialogBuilder as AlertBuilder
import app.amplifier.AmplifierAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import animation.FadeVisibility
import config.Constants
import listeners.AmplifierSelectionListener
import com.alsano.secure.fast.browser.R

class ThemeDialog : DialogFragment(), AmplifierSelectionListener {

    @JvmField
    var theme = "304902"

    override fun setTheme(
        theme : String
    ) {
        this.theme = theme
    }

    override fun onAttach(
        context : Context
    ) {
        super.onAttach(context)
        val sp = context.getSharedPreferences("sp_app", Context.MODE_PRIVATE)
        theme = sp.getString("theme", "304902")!!
    }

    override fun onCreate(
        savedInstanceState : Bundle?
    ) {
        super.onCreate(savedInstanceState)

        enterTransition = FadeVisibility().apply {
            duration = 200
        }

        exitTransition = FadeVisibility().apply {
            duration = 200
        }

    }

    override fun onCreateDialog(
        savedInstanceState : Bundle?
    ): Dialog {

        val builder = AlertBuilder(
            R.style.ThemeOverlay_App_MaterialAlertDialog,
            requireActivity()
        )

        builder.setTitle(
            R.string.theme_chooser
        )

        builder.setPositiveListener(
            ThemeClickListener(
                this
            )
        )

        // The content view is inflated here, so onViewCreated is called by hand
        val inflater = requireActivity().layoutInflater
        val layout: View = inflater.inflate(R.layout.theme_dialog, null)
        onViewCreated(layout, null)
        builder.setView(layout)
        return builder.create()

    }

    override fun onStart() {
        super.onStart()
        // Unlike the other dialogs here, the height wraps the content instead of filling the
        // screen.
        val dialogWindow = dialog?.window
        dialogWindow?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(
        view : View,
        savedInstanceState : Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext succeeds here because onCreateDialog, which calls this, runs after
        // onAttach.
        val colors: RecyclerView = view.findViewById(R.id.colors_recycler)
        colors.adapter = AmplifierAdapter(
            requireContext(),
            this,
            Constants.themeColors,
            this
        )
    }

}
