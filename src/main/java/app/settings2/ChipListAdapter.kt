/*
 * Shows settings as a list of ChipItem groups: a one-item group renders as a label row, and larger
 * groups render as a row of toggle chips. onCreateViewHolder picks the layout from the group size
 * and checks that each required child view exists. onBindViewHolder fills the label or inflates
 * one Chip per item, reading each chip's checked state from the "sp_app" preferences under the
 * item key. The parent saved during view creation is reused when inflating chips, and recycled
 * chip rows are emptied so the next bind starts clean.
 */
package app.settings2

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.yq2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.imageview.ShapeableImageView
import com.unity3d.ads.R
import databinding.LabelBinding
import items.ChipItem
import app.dialog3.ThemeDialog as ColorBottomSheet
import config.Constants
import themes.ThemeConstants
import androidx.viewbinding.ViewBindings

class ChipListAdapter(
    @JvmField val context: Context,
    val groups: List<List<ChipItem>>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 最近一次 onCreateViewHolder 的 parent，inflate Chip 时使用
    var parentView: ViewGroup? = null

    /**
     * One row per group, whether it is a label or a chip row.
     */
    override fun getItemCount(): Int = groups.size

    override fun getItemViewType(position: Int): Int {
        // 只有一项的分组是标题，其余是 Chip 分组
        return if (groups[position].size == 1) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 使用 ViewBinding 动态加载布局
        parentView = parent // 保存 parent 引用
        // Required views are checked in order, and missingId tracks the one being looked up. If
        // the card exists but the chip group does not, the exception names chip_group.
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chip_group, parent, false)
            var missingId = R.id.theme_color_card
            val card = ViewBindings.findChildViewById(view, R.id.theme_color_card) as MaterialCardView?
            if (card != null) {
                missingId = R.id.chip_group
                val chipGroup = ViewBindings.findChildViewById(view, R.id.chip_group) as ChipGroup?
                if (chipGroup != null) {
                    missingId = R.id.shape_image
                    val shapeImage = ViewBindings.findChildViewById(view, R.id.shape_image) as ShapeableImageView?
                    if (shapeImage != null) {
                        val binding = yq2(view as ConstraintLayout, card, chipGroup, shapeImage)
                        return ChipViewHolder(binding)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Label rows need a divider, an icon and a TextView; the TextView is found under the
        // drag_handle ID.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_label, parent, false)
        var missingId = R.id.label_divider
        val divider = ViewBindings.findChildViewById(view, R.id.label_divider) as MaterialDivider?
        if (divider != null) {
            missingId = R.id.icon
            val icon = ViewBindings.findChildViewById(view, R.id.icon) as ImageView?
            if (icon != null) {
                missingId = R.id.drag_handle
                val label = ViewBindings.findChildViewById(view, R.id.drag_handle) as TextView?
                if (label != null) {
                    val binding = LabelBinding(view as ConstraintLayout, divider, icon, label)
                    return LabelViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val list = groups[position]

        // The holder type comes from the group size, but binding branches on the first key. A
        // one-item group must therefore have key "0" and larger groups must not, or the casts
        // below throw ClassCastException.
        if (list[0].key == "0") {
            // LabelViewHolder logic
            (holder as LabelViewHolder).apply {
                // 第一个 divider 隐藏，其余显示
                divider.visibility = if (position == 0) View.GONE else View.VISIBLE
                icon.setImageDrawable(groups[position][0].icon)
                label.text = list[0].title
            }
        } else {
            // 将适配器数据中的每个项目逐一设置给 Chip
            val chipHolder = holder as ChipViewHolder
            // A fresh Chip is inflated for every item on each bind. onViewRecycled removes them so
            // a reused holder does not keep old chips.
            list.forEach { item ->
                val chip = LayoutInflater.from(context).
                inflate(R.layout.item_chip, parentView, false) as Chip
                chip.chipIcon = item.icon
                chip.text = item.title
                // 读取保存的选中状态，"495454" 默认不选中
                val sharedPreferences = context.getSharedPreferences("sp_app", Context.MODE_PRIVATE)
                val isNoSocks = (item.key == "495454")
                chip.isChecked = sharedPreferences.getBoolean(item.key, !isNoSocks)
                // The key must parse as an integer or this throws. The listener gets the number
                // back as a string, so a key like "007" would be saved as "7".
                chip.id = item.key.toInt()

                // In portrait each chip gets half of (screen width − 15dp). For example, 1080px at
                // density 3 gives (1080 − 45) / 2 = 517px. The last chip of an odd-sized group
                // spans the full width.
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // 竖屏模式
                    val span =
                        context.resources.displayMetrics.widthPixels.toFloat() - TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics
                        )
                    // indexOf finds the first equal item, so the full-width rule relies on the
                    // last item not being equal to an earlier one.
                    chip.layoutParams.width =
                        if (list.indexOf(item) == groups[position].lastIndex && list.size % 2 != 0) ViewGroup.LayoutParams.MATCH_PARENT else (span / 2).toInt()
                } else {
                    // 横屏模式
                    val span = (5 * (list.size + 1)).toFloat()
                    chip.layoutParams.width = ((context.resources.displayMetrics.widthPixels.toFloat() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, span, context.resources.displayMetrics)) / list.size).toInt()
                }

                // 监听 Chip 选中状态的变化
                val toggle = PrefToggleListener(this@ChipListAdapter, chip.id.toString())
                chip.setOnCheckedChangeListener(toggle)

                chipHolder.chipGroup.addView(chip)
            }

            // Only the group starting with key "495454" shows the theme card and its preview
            // image.
            val isNoSocks = (list[0].key == "495454")

            chipHolder.card.visibility = if (isNoSocks) View.VISIBLE else View.GONE
            if (isNoSocks) {
                chipHolder.shapeImage.apply {
                    // The stored theme (default "304902") is looked up in ThemeConstants.themeIds. Its index
                    // picks the stroke colour (first) and image (second) from Constants.themeColors. A
                    // theme missing from the list gives index -1, and the lookup then throws.
                    setStrokeColorResource(
                        Constants.themeColors[ThemeConstants.themeIds.indexOf(context.getSharedPreferences("sp_app", Context.MODE_PRIVATE).getString("theme", "304902"))].first)
                    setImageResource(Constants.themeColors[ThemeConstants.themeIds.indexOf(context.getSharedPreferences("sp_app", Context.MODE_PRIVATE).getString("theme", "304902"))].second)
                }
                // Tapping the card opens the colour sheet. The context must be an
                // AppCompatActivity or the cast throws.
                chipHolder.card.setOnClickListener {
                    val bottomSheetDialog = ColorBottomSheet()
                    bottomSheetDialog.show((context as AppCompatActivity).supportFragmentManager, bottomSheetDialog.tag)
                }
            }
        }
    }

    /**
     * Clears dynamically added chips before reuse, because binding only ever adds chips.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ChipViewHolder) {
            holder.chipGroup.removeAllViews()
        }
        super.onViewRecycled(holder)
    }

    // ViewHolder类，用于保存和复用ViewHolder
    inner class ChipViewHolder(renderView: yq2) : RecyclerView.ViewHolder(renderView.a as ConstraintLayout) {
        val chipGroup: ChipGroup = renderView.c as ChipGroup
        val card: MaterialCardView = renderView.b as MaterialCardView
        val shapeImage: ShapeableImageView = renderView.d as ShapeableImageView
    }

    /**
     * Exposes the binding's label, icon and divider views to onBindViewHolder.
     */
    inner class LabelViewHolder(renderView: LabelBinding) : RecyclerView.ViewHolder(renderView.root) {
        val label: TextView = renderView.label
        val icon: ImageView = renderView.icon
        val divider: MaterialDivider = renderView.divider
    }
}
