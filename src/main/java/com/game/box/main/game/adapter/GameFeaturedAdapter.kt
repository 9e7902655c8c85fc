/*
 * Shows each game group as a titled section holding a three-column grid of its games, giving every
 * bound row a new Game3Adapter filled with the group's list.
 */
package com.game.box.main.game.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameGroup
import com.game.box.R

class GameFeaturedAdapter : BaseQuickAdapter<GameGroup,
        BaseViewHolder>(R.layout.item_game_featured) {
    override fun convert(holder: BaseViewHolder, item: GameGroup) {
        holder.setText(R.id.tvGameFeaturedTitle, item.title)
            .getView<RecyclerView>(R.id.rvGameFeaturedBody).run {
                layoutManager = GridLayoutManager(context, 3)
                // A cache sized to the list lets every grid item view stay cached, and nested
                // scrolling is off so the outer list does the scrolling.
                setItemViewCacheSize(item.list.size)
                isNestedScrollingEnabled = false
                adapter = Game3Adapter().apply {
                    setNewInstance(item.list)
                }
            }
    }
}
