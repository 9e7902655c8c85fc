/*
 * Binds each GameService1 entry into item_game_service_remind, showing its time1 value and
 * server_name in two text views, with no click handling.
 */
package com.game.box.main.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameService1
import com.game.box.R

class GameServiceAdapter : BaseQuickAdapter<GameService1, BaseViewHolder>(R.layout.item_game_service_remind) {
    override fun convert(holder: BaseViewHolder, item: GameService1) {
        holder
            .setText(R.id.tvGameServiceRemindTime, item.time1)
            .setText(R.id.tvGameServiceRemindLabel, item.server_name)
    }
}
