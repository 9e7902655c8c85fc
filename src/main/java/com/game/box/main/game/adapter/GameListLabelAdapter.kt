/*
 * Shows a list of tag strings as plain TextViews built in code, so the layout id passed to the
 * base adapter is 0. createListLabelView sets the base look for the chosen style: style 0 is grey
 * 12sp text with no padding, and any other style is white 11sp padded text. convert then sets the
 * look by position, giving the first two tags their own color or background and all later tags a
 * shared one.
 */
package com.game.box.main.game.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.box.R

/**
 * 游戏列表标签
 */
class GameListLabelAdapter(val style: Int = 0) :
    BaseQuickAdapter<String, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The adapter's own style property is passed here, so the helper's default value is never
        // used on this path.
        return BaseViewHolder(createListLabelView(context, style))
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val itemView = (holder.itemView as TextView)
        // In style 0 every position gets a color (0 → FF_DE5256, 1 → FF_E0B35D, 2 and up →
        // colorMain), so the grey set in createListLabelView is always replaced once a tag is
        // bound.
        if (style == 0) {
            itemView.setTextColor(
                when (holder.layoutPosition) {
                    0 -> ColorUtils.getColor(R.color.FF_DE5256)
                    1 -> ColorUtils.getColor(R.color.FF_E0B35D)
                    else -> ColorUtils.getColor(R.color.colorMain)
                }
            )
        } else {
            // Any style other than 0 keeps the white text and picks a background by position:
            // label_1, label_2, then label_3 for every later tag.
            itemView.setBackgroundResource(
                when (holder.layoutPosition) {
                    0 -> R.drawable.bg_radius_02dp_label_1
                    1 -> R.drawable.bg_radius_02dp_label_2
                    else -> R.drawable.bg_radius_02dp_label_3
                }
            )
        }
        itemView.text = item
    }

    /**
     * @param style 样式 0纯文字标签 1带内边距的白字标签
     * 创建游戏列表标签视图
     */
    private fun createListLabelView(
        context: Context,
        style: Int = 0
    ): View {
        val labelTV = TextView(context)
        val dpLabelTV = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The 8dp right margin separates tags that sit next to each other in a horizontal list.
        dpLabelTV.rightMargin = ConvertUtils.dp2px(8f)
        labelTV.layoutParams = dpLabelTV
        // Style 0 uses no padding; other styles get 4dp at the sides and 1.5dp at top and bottom,
        // so the text sits inside its background.
        if (style == 0) labelTV.setPadding(0, 0, 0, 0)
        else labelTV.setPadding(
            ConvertUtils.dp2px(4f),
            ConvertUtils.dp2px(1.5f),
            ConvertUtils.dp2px(4f),
            ConvertUtils.dp2px(1.5f)
        )
        labelTV.textSize = if (style == 0) 12f else 11f
        labelTV.setTextColor(ColorUtils.getColor(if (style == 0) R.color.FF_999999 else R.color.white))
        return labelTV
    }

}
