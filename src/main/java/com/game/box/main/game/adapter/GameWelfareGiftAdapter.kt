/*
 * Shows the game's gift packs with their name and content. One button per row switches between
 * copy and claim based on is_draw. Taps on that button go through the adapter's child-click
 * mechanism, not through an item click.
 */
package com.game.box.main.game.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.WelfareGift
import com.game.box.R

/**
 * 游戏福利礼包
 */
class GameWelfareGiftAdapter :
    BaseQuickAdapter<WelfareGift, BaseViewHolder>(R.layout.item_game_welfare_gift) {

    init {
        // Registering tvWelfareGiftGet sends taps on it to any OnItemChildClickListener set on
        // this adapter.
        addChildClickViewIds(R.id.tvWelfareGiftGet)
    }

    override fun convert(holder: BaseViewHolder, item: WelfareGift) {
        holder
            .setText(R.id.tvWelfareGiftName, item.cardname)
            .setText(R.id.tvWelfareGiftContent, item.content)
        val tvWelfareGiftGet = holder.getView<TextView>(R.id.tvWelfareGiftGet)
        // Only is_draw == 1 shows 复制 on the gray background; any other value shows 领取 on the
        // main-color background.
        tvWelfareGiftGet.setText(if (item.is_draw == 1) "复制" else "领取")
        tvWelfareGiftGet.setBackgroundResource(
            if (item.is_draw == 1) R.drawable.bg_radius_20dp_gray2
            else R.drawable.bg_radius_20dp_main
        )
    }
}
