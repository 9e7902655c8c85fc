/*
 * Binds each game to the item_game_1 row and opens that game's detail screen when the row is
 * tapped. The row shows the name, the type with its download count, the tag text from getMsg and
 * the icon, and its action button switches between a download label and the discount text.
 */
package com.game.box.main.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameBean
import com.game.base.image.loadImage
import com.game.box.R
import com.game.box.main.toGameDetailsActivity

/**
 * @describe 游戏列表
 */
class HomeHotAdapter : BaseQuickAdapter<GameBean, BaseViewHolder>(R.layout.item_game_1) {

    /**
     * item 点击事件
     */
    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)

            // A game with a null id does nothing on tap, so toGameDetailsActivity only ever gets a
            // real id.
            val gid = item.id ?: return@setOnItemClickListener

            toGameDetailsActivity(gid)
        }

    }

    /**
     * 设置view内容
     */
    override fun convert(holder: BaseViewHolder, item: GameBean) {
        holder
            // 游戏名称
            .setText(R.id.tvGame1Name, item.name)
            //分类
            .setText(R.id.tvGame1Title, "${item.type}\t·\t${item.number}次下载")
            .setText(R.id.tvGame1Msg, getMsg(item.biaoqian))
            //游戏图标
            .getView<ImageView>(R.id.ivGame1Icon)
            .loadImage(item.icon ?: "")

        holder.getView<TextView>(R.id.tvGame1Action)
            .run {
                val zhekou = item.zhekou

                // Rows are recycled, so both branches set the text and the background; leaving one
                // out would let the previous row's discount style stay on this row.
                if (zhekou.isNullOrEmpty()) {
                    setText("下载")
                    setBackgroundResource(R.drawable.bg_gradients50dp_main)
                } else {
                    setText(zhekou)
                    setBackgroundResource(R.drawable.bg_radius_50dp_yello)
                }
            }
    }
}
