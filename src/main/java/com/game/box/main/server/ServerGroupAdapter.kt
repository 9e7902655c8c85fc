/*
 * Binds one group per opening time. The title goes into tvGameSeverGroupTime, and the group's
 * games go into a nested list. That list gets a fresh ServerChildAdapter on every bind, with its
 * own nested scrolling turned off.
 */
package com.game.box.main.server

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.ServiceTitle
import com.game.box.R

/**
 * 开服表：一个开服时间一组，组内为该时间开服的游戏
 */
class ServerGroupAdapter : BaseQuickAdapter<ServiceTitle, BaseViewHolder>(R.layout.item_game_server_group) {

    override fun convert(holder: BaseViewHolder, item: ServiceTitle) {
        holder.setText(R.id.tvGameSeverGroupTime, item.title)
            .getView<RecyclerView>(R.id.rvGameSeverGroupBody).apply {
                isNestedScrollingEnabled = false
                adapter = ServerChildAdapter().apply { setNewInstance(item.list) }
            }
    }
}
