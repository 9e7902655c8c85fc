/*
 * Renders WelfareCoupon entries as coupon cards whose texts, colours and background depend on the
 * Action given to the constructor. In COUPON_PRICE_USE mode the card follows item.status, where 0
 * is usable, 1 is used and any other value is expired. In COUPON_PRICE_DRAW mode it follows
 * item.is_draw, where true shows the claim-now state. Taps on the two button views reach callers
 * only through the adapter's child-click listener, which this adapter does not set.
 */
package com.game.box.main.home.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.WelfareCoupon
import com.game.box.R

class CouponPriceAdapter(val action: Action) :
    BaseQuickAdapter<WelfareCoupon, BaseViewHolder>(R.layout.item_coupon_price) {

    enum class Action {
        COUPON_PRICE_DRAW,//领取
        COUPON_PRICE_USE//使用
    }

    init {
        // Both ids must be registered here, or taps on them never reach the child-click listener.
        addChildClickViewIds(
            R.id.tvCouponBottomDraw,
            R.id.tvCouponBottomUse
        )
    }

    override fun convert(holder: BaseViewHolder, item: WelfareCoupon): Unit = holder.run {
        setText(R.id.tvCouponBottomPrice, item.jian)
        // A money of 0 reads as any amount, and 50 reads as usable on orders of 50 yuan or more;
        // if the conversion throws, the card also falls back to any amount.
        setText(R.id.tvCouponBottomPriceFull, try {
            if (item.money.toInt() == 0) "任意金额" else "满${item.money}元可用"
        } catch (e: Exception) {
            "任意金额"
        })
        setText(R.id.tvCouponBottomTime, item.end_str)
        setText(R.id.tvCouponBottomDesc, "仅限《${item.game_name}》充值使用")
        getView<TextView>(R.id.tvCouponBottomName).apply {
            text = item.name

            // The name turns grey once a coupon is used, expired or already claimed, and stays
            // black otherwise.
            setTextColor(
                ColorUtils.getColor(
                    if (action == Action.COUPON_PRICE_USE) {
                        if (item.status == 0) R.color.black else R.color.FF_999999
                    } else {
                        if (!item.is_draw) R.color.FF_999999 else R.color.black
                    }
                )
            )
        }
        //状态
        getView<TextView>(R.id.tvCouponBottomUse).apply {
            setTextColor(
                ColorUtils.getColor(
                    if (action == Action.COUPON_PRICE_USE) {
                        if (item.status == 0) R.color.FF_F45444 else R.color.FF_999999
                    } else {
                        if (item.is_draw) R.color.FF_F45444 else R.color.FF_999999
                    }
                )
            )
        }

        getView<TextView>(R.id.tvCouponBottomDraw).apply {
            //状态
            text = if (action == Action.COUPON_PRICE_USE) {
                when (item.status) {
                    0 -> {
                        "去\n使\n用"
                    }

                    1 -> {
                        "已\n使\n用"
                    }

                    else -> {
                        "已\n过\n期"
                    }
                }
            } else {
                if (item.is_draw) "立\n即\n领\n取" else "已\n领\n取"
            }
            setTextColor(
                ColorUtils.getColor(
                    if (action == Action.COUPON_PRICE_USE) {
                        if (item.status == 0) R.color.FF_F45444 else R.color.FF_999999
                    } else {
                        if (item.is_draw) R.color.FF_F45444 else R.color.FF_999999
                    }
                )
            )
        }
        // The djj_wlq_bg background marks the same cases that get the red text colour, so the text
        // and the background stay in step.
        getView<LinearLayout>(R.id.llCouponBottomBg).apply {
            if (action == Action.COUPON_PRICE_USE) {
                if (item.status == 0) {
                    setBackgroundResource(R.mipmap.djj_wlq_bg)
                } else {
                    setBackgroundResource(R.mipmap.djj_kb_icon)
                }
            } else {
                if (item.is_draw) {
                    setBackgroundResource(R.mipmap.djj_wlq_bg)
                } else {
                    setBackgroundResource(R.mipmap.djj_kb_icon)
                }
            }
        }
    }
}
