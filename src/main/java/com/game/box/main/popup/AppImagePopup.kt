/*
 * Shows a centered full-image popup that fades in and out; fillData loads the image from a path
 * and returns the popup so that show can be chained.
 */
package com.game.box.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

import com.game.base.app.doClickAntiShakeListener
import com.game.base.image.loadImage
import com.game.box.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * app封面
 */
class AppImagePopup(context: Context) : BasePopupWindow(context) {
    init {
        popupGravity = Gravity.CENTER
        setOverlayNavigationBar(false)
    }

    init {
        setContentView(R.layout.popup_app_image)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The listener sits on the whole content view, so a tap anywhere on the image closes the
        // popup.
        contentView.doClickAntiShakeListener {
            //直接关闭
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    fun fillData(imgPath: String): AppImagePopup {
        // The content view is already set in init, so this can be called right after construction,
        // before show.
        contentView.findViewById<ImageView>(R.id.ivAppImage).loadImage(imgPath)
        return this
    }
}
