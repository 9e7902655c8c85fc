/*
 * Shows a bottom sheet with a replace action and a cancel action, which slides up from the bottom
 * edge when shown and slides back down when dismissed. Replace runs onClick with the tapped view
 * and then dismisses, while cancel only dismisses.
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

class UserPhonePopup(context: Context, val onClick: (View) -> Unit) : BasePopupWindow(context) {

    init {
        popupGravity = Gravity.BOTTOM
        setOverlayNavigationBar(false)
    }

    init {
        setContentView(R.layout.popup_user_phone)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val tvUserPhoneReplace = contentView.findViewById<View>(R.id.tvUserPhoneReplace)
        // The also block runs dismiss after onClick returns, the reverse of SystemTipsPopup, so
        // the popup is still showing while the callback runs.
        tvUserPhoneReplace.doClickAntiShakeListener { onClick(it).also { dismiss() } }
        val tvUserPhoneCancel = contentView.findViewById<View>(R.id.tvUserPhoneCancel)
        tvUserPhoneCancel.doClickAntiShakeListener { dismiss() }
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation {
        // Y starts one parent height below (1f) and ends at 0f over 300 ms, and the dismiss
        // animation runs the reverse path.
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
            0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
        ).apply { duration = 300 }
    }

    override fun onCreateDismissAnimation(): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f
        ).apply { duration = 300 }
    }
}
