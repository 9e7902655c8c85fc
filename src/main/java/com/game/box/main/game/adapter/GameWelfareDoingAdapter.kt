/*
 * Lists the game's welfare activities and binds each one's limit, status, date, and description. A
 * click listener set in the constructor opens a rich-text screen with the tapped activity's title
 * and content.
 */
package com.game.box.main.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.WelfareDoing
import com.game.box.R
import com.game.box.main.toMineRichTextActivityCon

/**
 * 游戏福利活动
 */
class GameWelfareDoingAdapter :
    BaseQuickAdapter<WelfareDoing, BaseViewHolder>(R.layout.item_game_welfare_doing) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            toMineRichTextActivityCon(item.title, item.content)
        }
    }

    override fun convert(holder: BaseViewHolder, item: WelfareDoing) {
        holder
            .setText(R.id.tvWelfareDoingLimit, item.limit_str)
            .setText(R.id.tvWelfareDoingStatus, item.statusStr)
            .setText(R.id.tvWelfareDoingTime, item.show_date)
            .setText(R.id.tvWelfareDoingDesc, item.description)
    }
}
