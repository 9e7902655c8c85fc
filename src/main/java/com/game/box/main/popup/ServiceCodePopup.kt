/*
 * Shows an image in a centered popup that fades in and out. Its cancel button dismisses it, and a
 * second button reports clicks to the caller. setContent loads the image and stores a type, which
 * the second button passes to onClick along with the clicked view.
 */
package com.game.box.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.game.base.image.loadImage
import com.game.box.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class ServiceCodePopup(context: Context, val onClick: (View, Int) -> Unit) :
    BasePopupWindow(context) {

    init {
        popupGravity = Gravity.CENTER
        setOverlayNavigationBar(false)
    }

    /**
     * Type handed to onClick. It stays 0 until setContent sets it, and the latest setContent call
     * wins.
     */
    private var mType = 0

    init {
        setContentView(R.layout.popup_service_code)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<TextView>(R.id.tvServiceQrCodeCancel)
            .setOnClickListener { dismiss() }
        contentView.findViewById<TextView>(R.id.tvServiceQrCodeDown)
            .setOnClickListener { onClick(it, mType) }
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }


    fun setContent(resId: Any, type: Int): ServiceCodePopup {
        contentView.findViewById<ImageView>(R.id.ivServiceQrCodeImage).loadImage(resId)
        mType = type
        return this
    }
}
