/*
 * Shows the browser settings as a full-screen, frameless dialog that lists toggles grouped under
 * section headers. onCreateView inflates the layout and checks for its required children, keeping
 * the root, close button and list in a SettingsBinding. onViewCreated then wires the close button
 * and hands the section lists to the adapter. Each toggle starts from the value SettingsPrefs
 * holds for its key. The binding exists only between onCreateView and onDestroyView, so code that
 * touches it must run inside that window.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.settings2.ChipListAdapter as SettingsAdapter
import items.ChipItem as SettingItem
import app.databinding.SettingsBinding
import app.util.SettingsPrefs
import utils.ThemeHelper
import app.listeners.SettingsClickListener
import com.alsano.secure.fast.browser.R
import androidx.viewbinding.ViewBindings

class SettingsDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null assertions in
     * onViewCreated depend on onCreateView having returned normally.
     */
    private var binding: SettingsBinding? = null
    /**
     * Stays null until onViewCreated builds it, and is not cleared when the view is destroyed.
     */
    var adapter: SettingsAdapter? = null

    /**
     * setStyle is called in onCreate because a DialogFragment's style must be in place before its
     * dialog is created.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The dialog is frameless and uses the theme colour saved in the settings.
        setStyle(STYLE_NO_FRAME, ThemeHelper.themeFor(requireContext()))
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root to its container
        // itself.
        val view = layoutInflater.inflate(R.layout.dialog_settings, viewGroup, false)
        // id of the first child view that could not be found
        var missingId = R.id.close_settings
        val closeButton = ViewBindings.findChildViewById(view, R.id.close_settings) as ImageButton?
        if (closeButton != null) {
            missingId = R.id.settings_list
            val recyclerView = ViewBindings.findChildViewById(view, R.id.settings_list) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.title_bar
                // The title bar is only checked for presence; the binding keeps just the root,
                // close button and list.
                if (ViewBindings.findChildViewById(view, R.id.title_bar) as LinearLayout? != null) {
                    val root = view as ConstraintLayout
                    binding = SettingsBinding(root, closeButton, recyclerView)
                    return root
                }
            }
        }
        // Reaching this point means a required child was absent; getResourceName turns missingId
        // into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to the destroyed view hierarchy.
        binding=null
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT, so the window fills the screen in both directions; this runs in
        // onStart, once the dialog's window exists.
        requireDialog().window?.setLayout(-1, -1)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // Read once into a local so the listener setup works on a non-null binding.
        val currentBinding = binding!!
        currentBinding.closeButton.setOnClickListener(SettingsClickListener(2, this))

        // Each toggle item passes the same key twice: to SettingsPrefs.isEnabled, which supplies
        // its starting on or off state, and as the item's own key. Header items are built with
        // only an icon, a title and their key.
        val context = requireContext()

        // Section headers use key "0"; each header is followed by its toggle items
        val sections = listOf(
            // behavior settings
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_preview_24),
                    context.getString(R.string.behavior_settings),
                    key = "0"
                )
            ),
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_eye_protection_24),
                    context.getString(R.string.eye_protection),
                    SettingsPrefs.isEnabled(context, "495454"),
                    "495454"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_image_24),
                    context.getString(R.string.imageLoading),
                    SettingsPrefs.isEnabled(context, "746758"),
                    "746758"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_transition_24),
                    context.getString(R.string.hide_panels),
                    SettingsPrefs.isEnabled(context, "476836"),
                    "476836"
                )
            ),
            // permissions
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_view_in_ar_24),
                    context.getString(R.string.permissions),
                    key = "0"
                )
            ),
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_location_on_24),
                    context.getString(R.string.location),
                    SettingsPrefs.isEnabled(context, "873937"),
                    "873937"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_camera_alt_24),
                    context.getString(R.string.camera),
                    SettingsPrefs.isEnabled(context, "932938"),
                    "932938"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_mic_24),
                    context.getString(R.string.mic),
                    SettingsPrefs.isEnabled(context, "8984790"),
                    "8984790"
                )
            ),
            // data settings
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_save_24),
                    context.getString(R.string.data_settings),
                    key = "0"
                )
            ),
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_history_24),
                    context.getString(R.string.save_history),
                    SettingsPrefs.isEnabled(context, "3874946"),
                    "3874946"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_view_carousel_24),
                    context.getString(R.string.save_tabs),
                    SettingsPrefs.isEnabled(context, "408954"),
                    "408954"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_database_24),
                    context.getString(R.string.dom_storage),
                    SettingsPrefs.isEnabled(context, "189783"),
                    "189783"
                )
            ),
            // advanced
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_outline_warning_amber_24),
                    context.getString(R.string.advanced),
                    key = "0"
                )
            ),
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_cookie_24),
                    context.getString(R.string.cookies),
                    SettingsPrefs.isEnabled(context, "254873"),
                    "254873"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_javascript_24),
                    context.getString(R.string.javascript),
                    SettingsPrefs.isEnabled(context, "359474"),
                    "359474"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_message_24),
                    context.getString(R.string.popup_messages),
                    SettingsPrefs.isEnabled(context, "984372"),
                    "984372"
                )
            )
        )

        // The adapter receives eight lists in order, each single-header list followed by a list of
        // three toggles, so four headers and twelve toggles make sixteen items in all.
        adapter = SettingsAdapter(context, sections)
        binding!!.recyclerView.adapter = adapter
    }
}
