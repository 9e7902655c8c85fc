/*
 * Shows a centered dialog with a title, a message, confirm and close buttons, and an optional
 * agreement checkbox whose bracketed text acts as a link. The layout is set in the constructor,
 * onViewCreated wires the link and the buttons, and the chainable setters fill in text or reveal
 * views afterwards. Either button dismisses the popup and then passes the tapped view to onClick,
 * but while the checkbox is visible, confirm first needs it checked; tapping the link calls
 * onAgree.
 */
package com.game.box.main.popup

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.game.base.app.doClickAntiShakeListener
import com.game.box.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class SystemTipsPopup(
    context: Context,
    val onClick: ((View) -> Unit)? = null,
    val onAgree: ((View) -> Unit)? = null
) : BasePopupWindow(context) {

    init {
        popupGravity = Gravity.CENTER
        setOverlayNavigationBar(false)
    }

    init {
        setContentView(R.layout.popup_system_tips)
    }

    /**
     * app_pact4 must contain 《 followed by 》: the span runs from the 《 index to one past the 》
     * index, so both brackets are linked, and a missing bracket gives -1, which setSpan rejects.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val tvSystemTipsLogoutPact = contentView.findViewById<CheckBox>(R.id.tvSystemTipsLogoutPact)
        val text = context.resources.getString(R.string.app_pact4)
        val style = SpannableString(text)
        style.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) = onAgree?.invoke(widget) ?: Unit
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ColorUtils.getColor(R.color.colorMain)
                    ds.isUnderlineText = false
                }
            }, text.indexOf("《"), text.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvSystemTipsLogoutPact.text = style
        // LinkMovementMethod routes touches on the span to ClickableSpan.onClick; without it the
        // link would not respond.
        tvSystemTipsLogoutPact.movementMethod = LinkMovementMethod.getInstance()
        val tvSystemTipsSure = contentView.findViewById<View>(R.id.tvSystemTipsSure)
        tvSystemTipsSure.doClickAntiShakeListener {
            // Visibility is read on each click, so setVisiblePact may be called any time before
            // the user confirms.
            if (tvSystemTipsLogoutPact.visibility == View.VISIBLE) {
                if (tvSystemTipsLogoutPact.isChecked) {
                    dismiss()
                    onClick?.invoke(it)
                } else {
                    // The popup stays open, and onClick is not called until the box is checked.
                    ToastUtils.showShort("请阅读并同意相关协议")
                }
            } else {
                dismiss()
                onClick?.invoke(it)
            }
        }
        val tvSystemTipsClose = contentView.findViewById<View>(R.id.tvSystemTipsClose)
        tvSystemTipsClose.doClickAntiShakeListener {
            dismiss()
            // Close shares onClick with confirm, and the callback receives the tapped view so it
            // can tell the two apart.
            onClick?.invoke(it)
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    /**
     * Setters write into the already inflated contentView and return this, so they can be chained
     * before show.
     */
    fun setTitle(title: String): SystemTipsPopup {
        contentView.findViewById<TextView>(R.id.tvSystemTipsTitle).text = title
        return this
    }

    fun setMessage(message: String): SystemTipsPopup {
        contentView.findViewById<TextView>(R.id.tvSystemTipsMessage).text = message
        return this
    }

    fun setVisibleClose(): SystemTipsPopup {
        contentView.findViewById<TextView>(R.id.tvSystemTipsClose).visibility = View.VISIBLE
        contentView.findViewById<View>(R.id.viewSystemTipsLine).visibility = View.VISIBLE
        return this
    }

    fun setVisiblePact(): SystemTipsPopup {
        contentView.findViewById<CheckBox>(R.id.tvSystemTipsLogoutPact).visibility = View.VISIBLE
        return this
    }

    fun setButtonText(sure: String, close: String): SystemTipsPopup {
        contentView.findViewById<TextView>(R.id.tvSystemTipsSure).text = sure
        contentView.findViewById<TextView>(R.id.tvSystemTipsClose).text = close
        return this
    }
}
