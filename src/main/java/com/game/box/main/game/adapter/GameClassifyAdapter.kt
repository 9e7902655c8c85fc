/*
 * Shows classification tab names in a list, drawing the row at selectedPosition bold at 14sp and
 * marked selected, and every other row normal at 13sp.
 */
package com.game.box.main.game.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.ClassifyTab
import com.game.box.R

class GameClassifyAdapter : BaseQuickAdapter<ClassifyTab,
        BaseViewHolder>(R.layout.item_game_classify_tab) {
    /**
     * Matched against holder.layoutPosition; setting a new value rebinds every row so both the old
     * and new tab restyle, while setting the same value does nothing.
     */
    var selectedPosition: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun convert(holder: BaseViewHolder, item: ClassifyTab) {
        holder.getView<TextView>(R.id.tvGameClassifyTabName).apply {
            if (holder.layoutPosition == selectedPosition) {
                setTypeface(null, Typeface.BOLD)
                textSize = 14F
            } else {
                setTypeface(null, Typeface.NORMAL)
                textSize = 13F
            }
            text = item.name
        }
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
    }
}
