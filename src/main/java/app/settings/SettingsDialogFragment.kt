package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.j_2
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

/**
 * Full-screen settings dialog that lists toggle items grouped under section headers.
 */
class SettingsDialogFragment : DialogFragment() {

    private var binding: SettingsBinding? = null
    var adapter: SettingsAdapter? = null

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
        val view = layoutInflater.inflate(2131558753, viewGroup, false)
        // id of the first child view that could not be found
        var missingId = 2131362119
        val closeButton = j_2.i(view, 2131362119) as ImageButton?
        if (closeButton != null) {
            missingId = 2131362921
            val recyclerView = j_2.i(view, 2131362921) as RecyclerView?
            if (recyclerView != null) {
                missingId = 2131363066
                // The LinearLayout is only checked for presence; it is not kept in the binding.
                if (j_2.i(view, 2131363066) as LinearLayout? != null) {
                    val root = view as ConstraintLayout
                    binding = SettingsBinding(root, closeButton, recyclerView)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached when any required child is absent; the view is never returned half-bound.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps it from holding views after they are destroyed;
        // binding!! in onViewCreated relies on onCreateView having set it.
        binding=null
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        requireDialog().window?.setLayout(-1, -1)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        requireDialog().window?.setWindowAnimations(2132083009)
        val currentBinding = binding!!
        // The close button's listener gets action code 2 along with this fragment.
        currentBinding.closeButton.setOnClickListener(SettingsClickListener(2, this))

        val context = requireContext()

        // Section headers use key "0"; each header is followed by its toggle items
        val sections = listOf(
            // behavior settings
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231248),
                    context.getString(2132017304),
                    key = "0"
                )
            ),
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231330),
                    context.getString(2132017632),
                    SettingsPrefs.isEnabled(context, "495454"),
                    "495454"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231237),
                    context.getString(2132017722),
                    SettingsPrefs.isEnabled(context, "746758"),
                    "746758"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231567),
                    context.getString(2132017709),
                    SettingsPrefs.isEnabled(context, "476836"),
                    "476836"
                )
            ),
            // permissions
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231262),
                    context.getString(2132018153),
                    key = "0"
                )
            ),
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231242),
                    context.getString(2132017805),
                    SettingsPrefs.isEnabled(context, "873937"),
                    "873937"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231218),
                    context.getString(2132017337),
                    SettingsPrefs.isEnabled(context, "932938"),
                    "932938"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231244),
                    context.getString(2132017920),
                    SettingsPrefs.isEnabled(context, "8984790"),
                    "8984790"
                )
            ),
            // data settings
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231252),
                    context.getString(2132017537),
                    key = "0"
                )
            ),
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231235),
                    context.getString(2132018358),
                    SettingsPrefs.isEnabled(context, "3874946"),
                    "3874946"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231261),
                    context.getString(2132018361),
                    SettingsPrefs.isEnabled(context, "408954"),
                    "408954"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231313),
                    context.getString(2132017581),
                    SettingsPrefs.isEnabled(context, "189783"),
                    "189783"
                )
            ),
            // advanced
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231461),
                    context.getString(2132017250),
                    key = "0"
                )
            ),
            listOf(
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231223),
                    context.getString(2132017498),
                    SettingsPrefs.isEnabled(context, "254873"),
                    "254873"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231239),
                    context.getString(2132017772),
                    SettingsPrefs.isEnabled(context, "359474"),
                    "359474"
                ),
                SettingItem(
                    ContextCompat.getDrawable(context, 2131231243),
                    context.getString(2132018159),
                    SettingsPrefs.isEnabled(context, "984372"),
                    "984372"
                )
            )
        )

        // Headers and toggles are handed over as separate lists in display order, so moving a
        // header list changes which toggles appear under it.
        adapter = SettingsAdapter(context, sections)
        binding!!.recyclerView.adapter = adapter
    }
}
