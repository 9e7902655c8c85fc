/*
 * Asks the user to confirm deleting a download. setData stores the GameDownload, cancel only
 * dismisses, and confirm dismisses and then passes the clicked view and the stored record to
 * onClick.
 */
package com.game.box.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import com.game.base.app.doClickAntiShakeListener
import com.game.base.db.GameDownload
import com.game.box.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * 删除下载
 */
class DownloadDeletePopup(
    context: Context,
    val onClick: (View,GameDownload) -> Unit
) : BasePopupWindow(context) {
    init {
        popupGravity = Gravity.CENTER
        setOverlayNavigationBar(false)
    }

    /**
     * Read when confirm is tapped, not when the popup opens, so the last setData before that tap
     * decides which record is reported.
     */
    private var gameDownload: GameDownload? = null

    init {
        setContentView(R.layout.popup_download_delete)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.tvDownloadDeleteCancel).doClickAntiShakeListener {
            dismiss()
        }
        contentView.findViewById<View>(R.id.tvDownloadDeleteConfirm).doClickAntiShakeListener {
            dismiss()
            // If setData was never called, confirm just closes the popup and onClick is not
            // invoked.
            gameDownload?.let { gameDownload ->
                onClick(it,gameDownload)
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    fun setData(gameDownload: GameDownload): DownloadDeletePopup {
        this.gameDownload = gameDownload
        return this
    }
}
