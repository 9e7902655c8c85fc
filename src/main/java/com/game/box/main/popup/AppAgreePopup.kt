/*
 * Shows a centered agreement dialog that the user can leave only through its two buttons, because
 * outside taps and the back key are turned off. The caller fills in the text with fillData. Every
 * button click reaches onClick after the dialog has already been dismissed, so the caller tells
 * cancel from agree by the view id. The checkbox controls whether the agree button is enabled.
 */
package com.game.box.main.popup

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.TextView

import com.game.base.app.doClickAntiShakeListener
import com.game.box.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * 隐私弹窗
 */
class AppAgreePopup(
    context: Context,
    val onClick: (View) -> Unit
) : BasePopupWindow(context) {
    init {
        popupGravity = Gravity.CENTER
        setOverlayNavigationBar(false)
        setOutSideDismiss(false)
        setBackPressEnable(false)
    }

    init {
        setContentView(R.layout.popup_app_agree)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.tvAppAgreeCancel).doClickAntiShakeListener {
            //取消按钮
            dismiss()
            onClick(it)
        }
        contentView.findViewById<TextView>(R.id.tvAppAgreeSubmit).setOnClickListener {
            //同意按钮
            dismiss()
            onClick(it)
        }
        // Agree is enabled only while the box is checked; its state before the first toggle comes
        // from the layout.
        contentView.findViewById<CheckBox>(R.id.cbAppAgreeSelect).setOnCheckedChangeListener { _, isChecked ->
            contentView.findViewById<TextView>(R.id.tvAppAgreeSubmit).isEnabled = isChecked
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    fun fillData(content: SpannableString): AppAgreePopup {
        contentView.findViewById<TextView>(R.id.tvAppAgreeContent).apply {
            text = content
            // Without LinkMovementMethod, clickable spans in content would be drawn but would
            // ignore taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        return this
    }
}
