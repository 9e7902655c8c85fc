/*
 * Binds each game row of a list whose look depends on the adapter's type. Ranking types show a
 * serial column with icons or rank numbers, and each type decides the action button's text and
 * whether it shows. convert fills the row from the bean on every bind, including a nested
 * horizontal list of labels. The listeners set in init send taps on the row or the button to the
 * details or H5 screen. type is a public var read on each bind and click, so changing it affects
 * rows bound or tapped afterwards.
 */
package com.game.box.main.game.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameBean
import com.game.base.image.loadImage
import com.game.box.R
import com.game.box.main.toGameDetailsActivity
import com.game.box.main.toGameH5Activity

class Game1Adapter<T : GameBean>(var type: Type = Type.GAME_LIST_DEFAULT)
    : BaseQuickAdapter<T, BaseViewHolder>(R.layout.view_game_1) {

    enum class Type {
        GAME_LIST_DEFAULT, GAME_LIST_CLASSIFY, GAME_LIST_TRANSFER,
        GAME_LIST_RANKING_0, GAME_LIST_RANKING_1, GAME_LIST_RANKING_2
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // The serial frame shows only for the three ranking types, and the divider is made visible
        // on every bind.
        holder.setGone(R.id.flGame1Serial, !(type == Type.GAME_LIST_RANKING_0
                || type == Type.GAME_LIST_RANKING_1 || type == Type.GAME_LIST_RANKING_2))
            .setVisible(R.id.vwGame1Divider, true)

        // In every case without an icon the image is set to resource 0, so a recycled holder never
        // keeps an earlier row's icon.
        val ivGame1SerialIcon = holder.getView<ImageView>(R.id.ivGame1SerialIcon)
        if (type == Type.GAME_LIST_RANKING_1 || type == Type.GAME_LIST_RANKING_2) {
            // Subtracting headerLayoutCount makes the first data row position 0 even when headers
            // sit above it.
            val position = holder.layoutPosition - headerLayoutCount
            ivGame1SerialIcon.setImageResource(
                when (position) {
                    0 -> R.mipmap.weektop_one_icon
                    1 -> R.mipmap.weektop_two_icon
                    2 -> R.mipmap.weektop_three_icon
                    else -> 0
                })
        } else ivGame1SerialIcon.setImageResource(0)

        val tvGame1SerialText = holder.getView<TextView>(R.id.tvGame1SerialText)
        val position = holder.layoutPosition - headerLayoutCount
        // RANKING_0 numbers rows from 4, so position 0 shows "4". RANKING_1 and RANKING_2 leave
        // the first three rows blank for their icons and show position 3 as "4". Other types set
        // no text.
        tvGame1SerialText.text = if (type == Type.GAME_LIST_RANKING_0) "${position + 4}"
        else if (type == Type.GAME_LIST_RANKING_1 || type == Type.GAME_LIST_RANKING_2) {
            if (position < 3) null else "${position + 1}"
        } else null

        // For example, RANKING_0 at position 96 gives 100, so three-digit numbers get the smaller
        // 12sp size.
        val number = if (type == Type.GAME_LIST_RANKING_0) position + 4 else position + 1
        tvGame1SerialText.textSize = if (number > 99) 12F else 15F

        holder.getView<TextView>(R.id.tvGame1Action).apply {
            visibility = if (type == Type.GAME_LIST_CLASSIFY) View.GONE else View.VISIBLE
            // TRANSFER is checked first, so it wins over RANKING_2 and over system_type "2".
            text = if (type == Type.GAME_LIST_TRANSFER) "转游"
            else if (type == Type.GAME_LIST_RANKING_2 || item.system_type == "2") "打开" else "下载"
        }

        holder.setText(R.id.tvGame1Name, item.name)
            .setText(R.id.tvGame1Rebate, item.zhekou)
            .setGone(R.id.tvGame1Rebate, item.zhekou.isNullOrEmpty())
            .setText(R.id.tvGame1Type, StringBuilder().apply {
                append(item.type)
                append("\t·\t")
                if (item.system_type == "2") append("H5")
                else {
                    append(item.size)
                    append("MB")
                }
            }).getView<ImageView>(R.id.ivGame1Icon).run {
                loadImage(item.icon ?: R.mipmap.ic_80008,
                    R.mipmap.ic_80008, R.mipmap.ic_80008)
            }

        holder.getView<RecyclerView>(R.id.rvGame1LabelBody).run {
            // A new layout manager and GameListLabelAdapter are made on every bind, so the nested
            // list holds only this item's biaoqian. Nested scrolling is turned off for it.
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            isNestedScrollingEnabled = false
            adapter = GameListLabelAdapter().apply {
                setNewInstance(item.biaoqian.toMutableList())
            }
        }
    }

    init {
        // Registering the action view is what lets the child click listener below receive its
        // taps.
        addChildClickViewIds(R.id.tvGame1Action)

        setOnItemClickListener { _, _, position ->
            val id = getItem(position).id
            if (id != null) {
                if (type != Type.GAME_LIST_TRANSFER) toGameDetailsActivity(id)
            }
        }

        setOnItemChildClickListener { _, view, position ->
            val item = getItem(position)
            when (view.id) {
                R.id.tvGame1Action -> {
                    // A null id ends the handler. Items with system_type "2" open the H5 screen in
                    // every type, even TRANSFER, while other items open details except in
                    // TRANSFER.
                    val id = item.id ?: return@setOnItemChildClickListener
                    if (item.system_type == "2") toGameH5Activity(item.name, item.icon, id)
                    else if (type != Type.GAME_LIST_TRANSFER) toGameDetailsActivity(id)
                }
                else -> {}
            }
        }
    }
}
