/*
 * Shows each string, such as a past search term, as a label by writing it into tvSearchLabelName
 * of item_search_label.
 */
package com.game.box.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.box.R

/**
 * 搜索记录标签
 */
class HomeSearchLabelAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_label) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvSearchLabelName, item)
    }
}
