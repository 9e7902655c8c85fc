/*
 * Shows a centered update notice; setContent sets its text, its single submit button reports to
 * onClick, and both show and dismiss use a fade.
 */
package com.game.box.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.game.base.app.doClickAntiShakeListener
import com.game.box.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * 更新弹窗
 */
class AppUpDatePopup(
    context: Context,
    val onClick: (View) -> Unit
) : BasePopupWindow(context) {
    init {
        popupGravity = Gravity.CENTER
        setOverlayNavigationBar(false)
    }

    init {
        setContentView(R.layout.popup_update_apk)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.tvUpdateSubmit).doClickAntiShakeListener {
            // Unlike the other buttons in these popups, this one does not dismiss, so the popup
            // stays open until the caller closes it.
            onClick(it)
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    fun setContent(content: String): AppUpDatePopup {
        // Sets plain text only, so nothing in content becomes tappable.
        contentView.findViewById<TextView>(R.id.tvUpdateContent).text = content
        return this
    }
}
