/*
 * Shows a centered dialog explaining how a coupon is used. fillData builds the whole text from one
 * WelfareCoupon: the game it is limited to, the validity range, the minimum spend and fixed usage
 * steps.
 */
package com.game.box.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.WelfareCoupon
import com.game.box.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * 代金券使用介绍
 */
class CouponUsePopup(context: Context) : BasePopupWindow(context) {
    init {
        popupGravity = Gravity.CENTER
        setOverlayNavigationBar(false)
    }

    init {
        setContentView(R.layout.popup_coupon_use)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.tvCouponUseClose).doClickAntiShakeListener {
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    fun fillData(welfareCoupon: WelfareCoupon): CouponUsePopup {
        // The text is replaced as a whole, so calling fillData again for another coupon leaves
        // nothing behind from the previous one.
        contentView.findViewById<TextView>(R.id.tvCouponUseContent).text = buildString {
            append("可用范围：")
            append("仅限《${welfareCoupon.game_name}》充值使用（限制游戏除外）")
            append("\n有效期：")
            // start_time and end_time hold seconds, so each is multiplied by 1000 before
            // formatting; for example, 86400 becomes 86400000 ms.
            append("${TimeUtils.millis2String(welfareCoupon.start_time.toLong() * 1000,"yyyy-MM-dd")}")
            append("至")
            append("${TimeUtils.millis2String(welfareCoupon.end_time.toLong() * 1000,"yyyy-MM-dd")}")
            append("\n使用条件：")
            append(
                if (try {
                    welfareCoupon.money.toInt()
                } catch (e: Exception) { 0 } == 0) "任意金额" else "满${welfareCoupon.money}元可用"
            )
            append("\n使用方法：")
            append("\n1.使用App账号登录游戏;")
            append("\n2.在游戏内购买道具;")
            append("\n3.在支付页面选择可用的优惠券，完成支付。")
        }
        return this
    }
}
