/*
 * Shows each search-suggestion group as a title above an inner list, which a new Game7Adapter
 * fills with that group's games.
 */
package com.game.box.main.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.SearchDefault
import com.game.box.R
import com.game.box.main.game.adapter.Game7Adapter

class HomeSearchGuessAdapter :
    BaseQuickAdapter<SearchDefault, BaseViewHolder>(R.layout.item_search_guess) {

    override fun convert(holder: BaseViewHolder, item: SearchDefault) {
        holder.setText(R.id.tvSearchGuessTable, item.name)
            .getView<RecyclerView>(R.id.rvSearchGuessBody)
            .apply {
                // Making a new adapter on every bind keeps a recycled row from showing an earlier
                // group's games.
                adapter = Game7Adapter()
                    .apply {
                        setNewInstance(item.list)
                    }
            }
    }
}
