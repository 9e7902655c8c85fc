/*
 * Binds GameBean items into rows with the name, getMsg's result for biaoqian and an icon; a tap
 * opens game details for the item's id.
 */
package com.game.box.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameBean
import com.game.base.image.loadImage
import com.game.box.R
import com.game.box.main.toGameDetailsActivity

class HomeFenAdapter : BaseQuickAdapter<GameBean, BaseViewHolder>(R.layout.item_game_2) {

    init {
        // Items with a null id do nothing when tapped.
        setOnItemClickListener { _, _, position ->
            getItem(position).id?.also { toGameDetailsActivity(it) }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameBean): Unit = holder.run {

        setText(R.id.tvGame2Name, item.name)
        setText(R.id.tvGame2Msg, getMsg(item.biaoqian))

        //加载图片
        getView<ImageView>(R.id.ivGame2Icon).apply {
            // A null icon is passed to loadImage as an empty string.
            loadImage(item.icon ?: "")
        }


    }
}
