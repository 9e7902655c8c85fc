/*
 * Binds GameCoupon items into compact rows with name, type and size in MB, total money, coupon
 * count and an icon, where a missing icon falls back to the ic_80008 mipmap.
 */
package com.game.box.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameCoupon
import com.game.base.image.loadImage
import com.game.box.R
import com.game.box.main.toGameDetailsActivity

class CouponEnjoyAdapter :
    BaseQuickAdapter<GameCoupon, BaseViewHolder>(R.layout.item_game_coupon_enjoy) {

    init {
        // Only the tapped coupon's id is passed here; CouponAreaAdapter also passes 1.
        setOnItemClickListener { _, _, position ->
            toGameDetailsActivity(data[position].id)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameCoupon): Unit = holder.run {
        setText(R.id.tvGameCouponEnjoyName, item.name)
        setText(R.id.tvGameCouponEnjoyType, "${item.type} · ${item.size}MB")
        setText(R.id.tvGameCouponEnjoyPrice, "￥${item.all_money}")
        setText(R.id.tvGameCouponEnjoyNum, "共${item.count}张券")

        //加载图片
        getView<ImageView>(R.id.ivGameCouponEnjoyIcon).loadImage(
            item.icon ?: R.mipmap.ic_80008,
            R.mipmap.ic_80008,
            R.mipmap.ic_80008
        )
    }
}
