/*
 * Binds a game row with name, keywords label and icon, and opens the game's details screen on a
 * row tap when its id is non-null.
 */
package com.game.box.main.game.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameBean
import com.game.base.image.loadImage
import com.game.box.R
import com.game.box.main.toGameDetailsActivity

class Game3Adapter : BaseQuickAdapter<GameBean, BaseViewHolder>(R.layout.view_game_3) {

    override fun convert(holder: BaseViewHolder, item: GameBean) {
        holder.setText(R.id.ivGame3Name, item.name)
            .setText(R.id.tvGame3label, item.keywords)
            .getView<ImageView>(R.id.ivGame3Icon).run {
                loadImage(item.icon ?: R.mipmap.ic_80008,
                    R.mipmap.ic_80008, R.mipmap.ic_80008)
            }
        // The keywords text is set above even when empty, and this hides the label whenever
        // keywords is null or empty so no blank view takes space.
        holder.getView<TextView>(R.id.tvGame3label).run {
            visibility = if (item.keywords.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    init {
        setOnItemClickListener { _, _, position ->
            val id = getItem(position).id
            if (id != null) toGameDetailsActivity(id)
        }
    }
}
