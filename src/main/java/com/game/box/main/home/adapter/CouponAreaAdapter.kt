/*
 * Binds GameCoupon items into coupon-area rows showing name, type with size in MB, total money,
 * coupon count, icon and a nested horizontal list of labels from the item's biaoqian. A missing
 * icon falls back to the ic_80008 mipmap. Tapping a row opens game details for that coupon's id.
 */
package com.game.box.main.home.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameCoupon
import com.game.base.image.loadImage
import com.game.box.R
import com.game.box.main.game.adapter.GameListLabelAdapter
import com.game.box.main.toGameDetailsActivity

class CouponAreaAdapter :
    BaseQuickAdapter<GameCoupon, BaseViewHolder>(R.layout.item_game_coupon_area) {

    init {
        // The click position indexes data directly, and 1 is passed as a second argument, unlike
        // CouponEnjoyAdapter, which passes only the id.
        setOnItemClickListener { _, _, position ->
            toGameDetailsActivity(data[position].id, 1)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameCoupon): Unit = holder.run {
        setText(R.id.tvGameCouponName, item.name)
        setText(R.id.tvGameCouponType, "${item.type} · ${item.size}MB")
        setText(R.id.tvGameCouponPrice, "￥${item.all_money}")
        setText(R.id.tvGameCouponNum, "共${item.count}张券")

        //加载图片
        getView<ImageView>(R.id.ivGameCouponIcon).loadImage(
            item.icon ?: R.mipmap.ic_80008,
            R.mipmap.ic_80008,
            R.mipmap.ic_80008
        )

        //加载数据
        val rvFukaGameStart = getView<RecyclerView>(R.id.rvGameCouponBody)
        // A new layout manager and label adapter are built on every bind, so a recycled row never
        // shows the previous coupon's labels; biaoqian is copied into a new mutable list first.
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rvFukaGameStart.layoutManager = manager
        GameListLabelAdapter().apply {
            setNewInstance(item.biaoqian.toMutableList())
        }.also {
            rvFukaGameStart.adapter = it
        }

    }
}
