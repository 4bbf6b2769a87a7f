/*
 * Dispatches clicks for three dialog types by the action code given at construction, casting the
 * host to the type that code expects. Code 0 dismisses an OptionsDialogFragment and then runs its
 * dismiss callback. Code 1 builds a two-item popup menu over a BookmarkListDialog and slides it
 * in. Any other code copies a CopyTextDialog's text to the clipboard, shows a toast and dismisses.
 * A host of the wrong type for its code fails the cast with ClassCastException.
 */
package dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.alsano.secure.fast.browser.R
import androidx.appcompat.content.res.AppCompatResources
import app.bookmark.BookmarkListDialog
import app.bookmark.BookmarkMenuClickAction
import app.listeners4.ShareAppClickListener
import app.ui.animation.slideViewVertically
import browser.popup.ExpandPopupAction
import browser.popup.ItemClickHandler
import browser.popup.PopupMenu
import browser.popup.PopupMenuItem
import browser.popup.ResetHeightAction
import clipboard.CopyTextDialog
import com.google.android.gms.internal.ads.z00
import util.AppUtils

class DialogClickListener(private val host: DialogFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (host as OptionsDialogFragment).apply {
                    // Dismissal comes first, then onDismissCallback, which defaults to a no-op.
                    dismiss()
                    onDismissCallback()
                }
            }
            1 -> {
                (host as BookmarkListDialog).apply {
                    val activity = requireActivity()
                    // The popup attaches to the parent of the dialog's root view, so the binding
                    // must be present.
                    val popupMenu = PopupMenu(binding!!.root.parent as ViewGroup, activity)
                    val items = arrayOfNulls<PopupMenuItem>(2)
                    items[0] = PopupMenuItem(
                        R.drawable.ic_baseline_add_box_24,
                        AppCompatResources.getDrawable(activity, R.drawable.ic_baseline_add_box_24),
                        getString(R.string.new_bookmark)
                    )
                    items[1] = PopupMenuItem(
                        R.drawable.ic_baseline_delete_sweep_24,
                        AppCompatResources.getDrawable(activity, R.drawable.ic_baseline_delete_sweep_24),
                        getString(R.string.clear_bookmarks)
                    )
                    val popupAdapter = popupMenu.adapter
                    // Items are added in array order, so new bookmark is position 0 and clear
                    // bookmarks is position 1.
                    for (item in items) {
                        popupAdapter.items.add(item!!)
                    }
                    popupAdapter.notifyDataSetChanged()
                    val click = BookmarkMenuClickAction(activity, this)
                    popupAdapter.onItemClickListener = z00(ItemClickHandler(click, popupMenu))
                    controller = popupMenu
                    popupMenu.apply {
                        val rootView = root
                        val background = dismissTint
                        // The dim background is added before the popup view, so the popup is drawn
                        // above it.
                        rootView.addView(background)
                        val popupView2 = popupView
                        rootView.addView(popupView2)
                        // Measuring the card with unspecified size gives its full natural height,
                        // stored as cardHeight before the slide starts.
                        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        card.measure(spec, spec)
                        val measuredHeight = card.measuredHeight
                        cardHeight = measuredHeight
                        // targetHeight is two thirds of maxHeight, truncated; for a maxHeight of
                        // 900 it is 594.
                        targetHeight = (maxHeight * 0.66f).toInt()
                        if (isDismissable) {
                            background.setOnClickListener(ShareAppClickListener(2, this))
                        }
                        expanded = false
                        // When the root's first child is a CoordinatorLayout, the popup is placed
                        // at the bottom end and lifted 56 dp; at density 3.0 that is a 168 px
                        // bottom margin.
                        if (rootView.getChildAt(0) is CoordinatorLayout) {
                            val layoutParams = popupView2.layoutParams as FrameLayout.LayoutParams
                            layoutParams.gravity = Gravity.BOTTOM or Gravity.END
                            val context = context
                            var height = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                56.0f,
                                context.resources.displayMetrics
                            )
                            layoutParams.bottomMargin = height.toInt()
                        }
                        val resetAction = ResetHeightAction(this)
                        // Passes 0 and the measured cardHeight to slideViewVertically, with
                        // ExpandPopupAction and ResetHeightAction as the two actions.
                        slideViewVertically(card, 0, this.cardHeight, ExpandPopupAction(this), resetAction)
                    }
                }
            }
            else -> {
                (host as CopyTextDialog).apply {
                    val clipboard =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip label comes from AppUtils.appLabel(), and the clip holds the
                    // dialog's text as plain text.
                    val label: String = AppUtils.appLabel()
                    val text: String = text
                    val plainText = ClipData.newPlainText(label, text)
                    clipboard.setPrimaryClip(plainText)
                    Toast.makeText(requireContext(), R.string.text_copied, Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
        }
    }
}
