/*
 * Binds each GameService into a server-list row showing its name, a type line, an icon and a
 * horizontal label list. Tapping a row opens that game's details by its game_id.
 */
package com.game.box.main.server

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameService
import com.game.base.image.loadImage
import com.game.box.R
import com.game.box.main.game.adapter.GameListLabelAdapter
import com.game.box.main.toGameDetailsActivity

class ServerChildAdapter : BaseQuickAdapter<GameService, BaseViewHolder>(R.layout.item_game_server_child) {

    init {
        setOnItemClickListener { _, _, position ->
            toGameDetailsActivity(getItem(position).game_id)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameService) {
        holder.setText(R.id.tvGameName, item.name)
            .setText(R.id.tvGameType, StringBuilder().apply {
                append(item.type)
                append("\t·\t")
                // The size is appended before the else block yields "MB", so a non-H5 game with
                // size 120 reads "<type>\t·\t120MB", while system_type "2" reads "<type>\t·\tH5".
                append(if (item.system_type == "2") "H5" else {
                    append(item.size)
                    "MB"
                })
            })
            .getView<ImageView>(R.id.ivGameIcon).also { image ->
                image.loadImage(item.icon ?: "")
            }

        // Every bind builds a new layout manager and label adapter, so a recycled row never keeps
        // the previous item's labels.
        holder.getView<RecyclerView>(R.id.rvGameLabelBody).apply {
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = manager
            isNestedScrollingEnabled = false
            adapter = GameListLabelAdapter().apply {
                // The label list holds just one entry, the server name.
                setNewInstance(mutableListOf(item.server_name))
            }
        }
    }
}
