/*
 * Binds each GameVip level into item_game_details_vip, showing its name and its `val` amount in
 * two text views, with no click handling.
 */
package com.game.box.main.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameVip
import com.game.box.R

class GameVipAdapter : BaseQuickAdapter<GameVip, BaseViewHolder>(R.layout.item_game_details_vip) {
    override fun convert(holder: BaseViewHolder, item: GameVip) {
        holder
            .setText(R.id.tvGameDetailsVipName, item.name)
            .setText(R.id.tvGameDetailsVipRmb, item.`val`)
    }
}
