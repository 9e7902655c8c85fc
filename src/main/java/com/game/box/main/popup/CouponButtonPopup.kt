/*
 * Shows a bottom sheet that lists coupons through a CouponPriceAdapter in draw mode and slides in
 * from below. fillData hands the list to the adapter and attaches the adapter to the RecyclerView.
 * It also forwards every item child click to onWelfareCoupon with the view, the position and the
 * coupon at that position. setData later replaces a single item, so the caller can refresh one
 * coupon without rebuilding the whole list.
 */
package com.game.box.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.RecyclerView

import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.WelfareCoupon
import com.game.box.R
import com.game.box.main.home.adapter.CouponPriceAdapter

import razerdp.basepopup.BasePopupWindow

/**
 * 折扣选择弹窗
 */
class CouponButtonPopup(
    context: Context,
    val onWelfareCoupon: (View, Int, WelfareCoupon) -> Unit
) : BasePopupWindow(context) {
    init {
        popupGravity = Gravity.BOTTOM
        setOverlayNavigationBar(false)
    }

    private val mCouponPriceAdapter = CouponPriceAdapter(CouponPriceAdapter.Action.COUPON_PRICE_DRAW)
    init {
        setContentView(R.layout.popup_coupon_bottom)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.ivCouponBottomClose).doClickAntiShakeListener {
            dismiss()
        }
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation {
        // Y runs from 1 to 0 parent heights: with an 800 px tall parent, the sheet starts 800 px
        // down and reaches its place in 300 ms; dismiss runs the same path backwards.
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f
        ).apply {
            duration = 300
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f
        ).apply {
            duration = 300
        }
    }

    fun fillData(welfareCoupon: MutableList<WelfareCoupon>): CouponButtonPopup {
        contentView.findViewById<RecyclerView>(R.id.rvCouponBottomBody).apply {
            // Dropping the item animator makes setData redraw the changed row without the default
            // change animation.
            itemAnimator = null
            mCouponPriceAdapter.setNewInstance(welfareCoupon)
            adapter = mCouponPriceAdapter
            mCouponPriceAdapter.setOnItemChildClickListener { _, view, position ->
                val welfare = mCouponPriceAdapter.getItem(position)
                onWelfareCoupon(view, position, welfare)
            }
        }
        return this
    }

    fun setData(index: Int, coupon: WelfareCoupon){
        mCouponPriceAdapter.setData(index, coupon)
    }
}
