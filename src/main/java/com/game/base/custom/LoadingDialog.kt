/*
 * Keeps at most one modal loading popup for the whole app: show first dismisses any popup it still
 * holds, then builds a new one from the given layout and background settings.
 */
package com.game.base.custom

import android.content.Context
import razerdp.basepopup.QuickPopupBuilder
import razerdp.widget.QuickPopup

object LoadingDialog {

    private var quickPopup: QuickPopup? = null

    fun show(
        context: Context,
        resId: Int = 0,
        isBlurBackground: Boolean = false,
        backgroundColor: Int = 0
    ) {
        quickPopup?.dismiss()
        val builder = QuickPopupBuilder.with(context)
        builder.contentView(resId)
        quickPopup = builder
            .config(
                builder.config
                    .blurBackground(isBlurBackground)
                    .backgroundColor(backgroundColor)
            )
            .build()
        // Outside touches and the back key are both disabled, so only dismiss can close the popup.
        quickPopup?.setOutSideTouchable(false)
        quickPopup?.setBackPressEnable(false)
        quickPopup?.showPopupWindow()
    }

    fun dismiss() {
        quickPopup?.dismiss()
        quickPopup = null
    }

}
