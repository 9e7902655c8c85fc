/*
 * Shows one GameGift's details in a bottom-anchored popup that slides up from below and back down
 * on dismiss. The init blocks run in order, so gravity is set before the layout is inflated.
 * onViewCreated wires the close button, and callers chain fillData before showing.
 */
package com.game.box.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.GameGift
import com.game.base.image.loadImage
import com.game.box.R
import razerdp.basepopup.BasePopupWindow

class GiftButtonPopup(context: Context) : BasePopupWindow(context) {

    init {
        popupGravity = Gravity.BOTTOM
        setOverlayNavigationBar(false)
    }

    init {
        setContentView(R.layout.popup_gift_bottom)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.ivGiftBottomClose)
            .doClickAntiShakeListener { dismiss() }
    }

    /**
     * Y runs from 1.0 to 0.0 of the parent's height, so the panel starts fully below and rises
     * into place over 300 ms. The dismiss animation mirrors this.
     */
    override fun onCreateShowAnimation(w: Int, h: Int): Animation? {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 1.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f
        ).apply {
            duration = 300L
        }
    }

    override fun onCreateDismissAnimation(): Animation? {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 1.0f
        ).apply {
            duration = 300L
        }
    }

    /**
     * Looks up each view by id on every call and returns this for chaining. A null icon becomes an
     * empty string, and end_time follows a fixed label.
     */
    fun fillData(gameGift: GameGift): GiftButtonPopup {
        contentView.findViewById<ImageView>(R.id.ivGiftBottomIcon)
            .loadImage(gameGift.icon.orEmpty())

        contentView.findViewById<TextView>(R.id.tvGiftBottomName).text = gameGift.name
        contentView.findViewById<TextView>(R.id.tvGiftBottomTime).text = "有效期：${gameGift.end_time}"
        contentView.findViewById<TextView>(R.id.tvGiftBottomContent).text = gameGift.content
        contentView.findViewById<TextView>(R.id.tvGiftBottomUse).text = gameGift.meth

        return this
    }
}
