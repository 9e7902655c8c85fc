/*
 * Shows the game's vouchers. Each row gets the discount amount, a minimum-spend line, and a claim
 * label with a matching background image, all depending on is_draw. The item view's tag is set to
 * the row's bound position.
 */
package com.game.box.main.game.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.WelfareCoupon
import com.game.box.R

/**
 * 游戏福利代金券
 */
class GameWelfareCouponAdapter :
    BaseQuickAdapter<WelfareCoupon, BaseViewHolder>(R.layout.item_game_welfare_coupon) {
    override fun convert(holder: BaseViewHolder, item: WelfareCoupon) {
        holder
            .setText(R.id.tvWelfareCouponPrice, item.jian)
            .setText(R.id.tvWelfareCouponPriceFull, try {
                // If money is null, or if toInt throws, the line reads 任意金额; the same happens when
                // money converts to 0. Otherwise it prints the raw money value: a value converting
                // to 100 shows 满…元可用 with money in the middle.
                item.money?.toInt()?.let {
                    if (it == 0) "任意金额" else "满${item.money}元可用"
                } ?: "任意金额"
            } catch (e: Exception) {
                "任意金额"
            })
            .setText(
                R.id.tvWelfareCouponDraw,
                if (item.is_draw) "领\n取" else "已\n领\n取"
            )
        val ivWelfareCouponBg = holder.getView<ImageView>(R.id.ivWelfareCouponBg)
        // When is_draw is true the row shows 领取 on the djj_wlq image; when false it shows 已领取 on
        // djj_ylq.
        if (item.is_draw) ivWelfareCouponBg.setImageResource(R.mipmap.djj_wlq)
        else ivWelfareCouponBg.setImageResource(R.mipmap.djj_ylq)
        holder.itemView.setTag(holder.layoutPosition)
    }
}
