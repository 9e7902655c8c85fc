/*
 * Presents a bottom-anchored exit menu that slides up from below and back down on dismiss. Two
 * buttons forward the clicked view to the caller's onClick, which can tell them apart by view id.
 * The cancel button only dismisses, and all three clicks go through doClickAntiShakeListener.
 */
package com.game.box.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.game.base.app.doClickAntiShakeListener
import com.game.box.R
import razerdp.basepopup.BasePopupWindow

class SettingExitPopup(context: Context, val onClick: (View) -> Unit) :
    BasePopupWindow(context) {

    init {
        popupGravity = Gravity.BOTTOM
        setOverlayNavigationBar(false)
    }

    init {
        setContentView(R.layout.popup_setting_exit)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // These two clicks do not dismiss the popup here, so onClick must do so if needed.
        contentView.findViewById<View>(R.id.tvSettingExitSwitch)
            .doClickAntiShakeListener { onClick(it) }
        contentView.findViewById<View>(R.id.tvSettingExitClose)
            .doClickAntiShakeListener { onClick(it) }
        contentView.findViewById<View>(R.id.tvSettingExitCancel)
            .doClickAntiShakeListener { dismiss() }
    }

    /**
     * Y runs from 1.0 to 0.0 of the parent's height over 300 ms, so the menu starts fully below
     * and rises into place.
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
}
