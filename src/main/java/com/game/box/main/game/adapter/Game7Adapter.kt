/*
 * Binds a game row with name, type, icon and a rank column, and opens the details screen for rows
 * whose id is non-null.
 */
package com.game.box.main.game.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameBean
import com.game.base.image.loadImage
import com.game.box.R
import com.game.box.main.toGameDetailsActivity

class Game7Adapter : BaseQuickAdapter<GameBean, BaseViewHolder>(R.layout.view_game_7) {

    override fun convert(holder: BaseViewHolder, item: GameBean) {
        holder.setText(R.id.tvGame7Name, item.name)
            .setText(R.id.tvGame7Type, item.type)
            .getView<ImageView>(R.id.ivGame7Icon).run {
                loadImage(item.icon ?: R.mipmap.ic_80008,
                    R.mipmap.ic_80008, R.mipmap.ic_80008)
            }

        holder.getView<ImageView>(R.id.ivGame7Serial)
            .setImageResource(when (holder.layoutPosition) {
                0 -> R.mipmap.yi_icon
                1 -> R.mipmap.er_icon
                2 -> R.mipmap.san_icon
                else -> 0
            })

        holder.getView<TextView>(R.id.tvGame7Serial).run {
            val position = holder.layoutPosition
            // Rows 0 to 2 get no text beside their icons. From position 3 the text is position +
            // 1, so position 3 shows "4".
            text = if ((position + 1) < 4) null else "${position + 1}"
        }
    }

    init {
        setOnItemClickListener { _, _, position ->
            val id = getItem(position).id
            if (id != null) toGameDetailsActivity(id)
        }
    }
}
