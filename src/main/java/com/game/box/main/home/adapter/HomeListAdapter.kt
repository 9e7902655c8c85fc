/*
 * Binds each game to the home list row and opens the detail screen for the tapped game when its id
 * is present. Each row builds its own horizontal label list from the game's biaoqian values, so
 * one list scrolls inside another.
 */
package com.game.box.main.home.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameBean
import com.game.base.image.loadImage
import com.game.box.R
import com.game.box.main.toGameDetailsActivity
import com.game.box.main.game.adapter.GameListLabelAdapter

class HomeListAdapter :
    BaseQuickAdapter<GameBean, BaseViewHolder>(R.layout.item_game_home_list) {
    /**
     * item 点击事件
     */
    init {
        setOnItemClickListener { _, _, position ->
            val bean = getItem(position)

            val gid = bean.id ?: return@setOnItemClickListener

            toGameDetailsActivity(gid)
        }
    }

    /**
     * 设置内容
     */
    override fun convert(
        holder: BaseViewHolder,
        item: GameBean
    ) {
        holder
            .setText(R.id.tvGameName, item.name)
            .setText(
                R.id.tvGameType,
                "${item.type}\t·\t${if (item.system_type == "2") "H5" else "${item.size}MB"}"
            )
            .getView<ImageView>(R.id.ivGameIcon)
            .apply {
                loadImage(item.icon ?: "")
            }
        // A new layout manager and a new label adapter are made on every bind, so a recycled row
        // never keeps the previous game's labels.
        holder.getView<RecyclerView>(R.id.rvGameLabelBody)
            .apply {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }

                // Nested scrolling is turned off so the label strip does not take part in nested
                // scrolling with the outer list.
                isNestedScrollingEnabled = false

                adapter = GameListLabelAdapter()
                    .apply {
                        setNewInstance(item.biaoqian.toMutableList())
                    }
            }
    }
}
