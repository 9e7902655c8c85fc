/*
 * Binds one row per game in the gift center: name, type with gift count, description, icon, label
 * strip, the codes already claimed and an action button. Tapping the row opens game details only
 * when the item has an id. Taps on tvGameAction are just registered here, and the hosting
 * fragment's child-click listener handles them.
 */
package com.game.box.main.gift

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameGift
import com.game.base.image.loadImage
import com.game.box.R
import com.game.box.main.game.adapter.GameListLabelAdapter
import com.game.box.main.toGameDetailsActivity

/**
 * 礼包中心：每个游戏一行，礼包内容、已领的礼包码、一键领取
 */
class GiftGameAdapter : BaseQuickAdapter<GameGift, BaseViewHolder>(R.layout.item_game_gift_group) {

    init {
        addChildClickViewIds(R.id.tvGameAction)
        setOnItemClickListener { _, _, position ->
            getItem(position).id?.also { toGameDetailsActivity(it) }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameGift) {
        holder.setText(R.id.tvGameName, item.name)
            .setText(R.id.tvGameType, "${item.type}\t·\t${item.list.size}个礼包")
            .setText(R.id.tvGameAction, if (item.draw_num < item.list.size) "一键领取" else "已领取")
            .setText(R.id.tvGameGiftDesc, item.content)
            .setText(R.id.tvGameGiftCode, item.list.filter { it.is_draw == 1 }.joinToString("\n") { "${it.cardname}：${it.card_no}" })
            .getView<ImageView>(R.id.ivGameIcon)
            .loadImage(item.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008)

        holder.getView<RecyclerView>(R.id.rvGameLabelBody).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            adapter = GameListLabelAdapter().apply { setNewInstance(item.biaoqian.toMutableList()) }
        }
    }
}
