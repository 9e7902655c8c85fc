/*
 * Shows the progress of a transfer reported as an rxhttp Progress, or a text message, in a popup
 * that neither outside touches nor the back key dismiss. The view references are looked up in
 * onViewCreated, and the setters use safe calls, so they do nothing before the views exist.
 * resetProgress switches to progress mode (bar and sizes shown, cancel button visible), and
 * setMessage switches to message mode (text shown, confirm button visible). Taps on those buttons
 * go to the onCancel and onConfirm callbacks from the constructor.
 */
package com.game.box.main.popup

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.game.base.app.doClickAntiShakeListener
import com.game.box.R
import java.text.DecimalFormat
import razerdp.basepopup.BasePopupWindow
import rxhttp.wrapper.entity.Progress

/**
 * 进度弹窗
 *
 */
class ProgressPopup(
    context: Context,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit
) : BasePopupWindow(context) {

    init {
        setOutSideTouchable(false)
        setBackPressEnable(false)
        setOutSideDismiss(false)
    }

    /**
     * These stay null until onViewCreated fills them, which is why every later access goes through
     * a safe call.
     */
    private var clProgressBody: ConstraintLayout? = null
    private var tvKeepPercent: TextView? = null
    private var tvKeepFileSize: TextView? = null
    private var mProgressBar: ProgressBar? = null
    private var tvProgressMessage: TextView? = null
    private var tvProgressCancel: TextView? = null
    private var tvProgressConfirm: TextView? = null

    /**
     * Initializers run in declaration order, so this block must stay below the null field
     * initializers; a view stored before them would be reset to null.
     */
    init {
        setContentView(R.layout.popup_progress)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        clProgressBody = contentView.findViewById(R.id.clProgressBody)
        mProgressBar = contentView.findViewById(R.id.mProgressBar)
        tvKeepPercent = contentView.findViewById(R.id.tvKeepPercent)
        tvKeepFileSize = contentView.findViewById(R.id.tvKeepFileSize)
        tvProgressMessage = contentView.findViewById(R.id.tvProgressMessage)
        tvProgressCancel = contentView.findViewById(R.id.tvProgressCancel)
        tvProgressConfirm = contentView.findViewById(R.id.tvProgressConfirm)
        tvProgressCancel?.doClickAntiShakeListener {
            onCancel()
        }

        tvProgressConfirm?.doClickAntiShakeListener {
            onConfirm()
        }
    }

    /**
     * Returns this so calls can be chained. For example, currentSize 1536 and totalSize 1048576
     * show as "1.5KB/1.0MB".
     */
    fun setProgress(progress: Progress): ProgressPopup {
        mProgressBar?.progress = progress.progress
        tvKeepPercent?.text = "${progress.progress}%"
        tvKeepFileSize?.text =
            "${bytes2kb(progress.currentSize)}/${bytes2kb(progress.totalSize)}"
        return this
    }

    /**
     * The percent and size texts are reset to a bare "0", without a unit, until the next
     * setProgress call.
     */
    fun resetProgress() {
        tvProgressMessage?.visibility = View.GONE
        clProgressBody?.visibility = View.VISIBLE
        tvProgressConfirm?.visibility = View.GONE
        tvProgressCancel?.visibility = View.VISIBLE
        mProgressBar?.progress = 0
        tvKeepPercent?.text = "0"
        tvKeepFileSize?.text = "0"
    }

    fun setMessage(text: String) {
        clProgressBody?.visibility = View.GONE
        tvProgressMessage?.visibility = View.VISIBLE
        tvProgressCancel?.visibility = View.GONE
        tvProgressConfirm?.visibility = View.VISIBLE
        tvProgressMessage?.text = text
    }


    companion object {
        private const val KB = 1024L
        private const val MB = 1048576L
        private const val GB = 1073741824L

        /**
         * Checks GB, then MB, then KB, and uses the first unit whose value is at least 1; the also
         * calls store each quotient for formatting. For example, 1536 gives 1.5 KB, shown as
         * "1.5KB", while 500 falls through to "500B".
         */
        fun bytes2kb(bytes: Long): String {
            var returnValue: Double = bytes.toDouble() / GB
            return when {
                returnValue >= 1L -> {
                    StringBuffer(DecimalFormat("###.0").format(returnValue)).append("GB")
                        .toString()
                }
                (bytes.toDouble() / MB).also { returnValue = it } >= 1L -> {
                    StringBuffer(DecimalFormat("###.0").format(returnValue)).append("MB")
                        .toString()
                }
                (bytes.toDouble() / KB).also { returnValue = it } >= 1L -> {
                    StringBuffer(DecimalFormat("###.0").format(returnValue)).append("KB")
                        .toString()
                }
                else -> "${bytes}B"
            }
        }
    }
}
