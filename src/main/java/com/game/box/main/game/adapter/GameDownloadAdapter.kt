/*
 * Renders download records as rows with name, icon, progress bar and three text labels, each label
 * chosen from the record's downStatus code. The action and delete views are registered as child
 * click views, so the host reacts to them through the adapter's child click listener rather than
 * inside this class. Sizes are formatted by bytes2kb, which sits in the companion object and can
 * be called without an adapter instance.
 */
package com.game.box.main.game.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.db.GameDownload
import com.game.base.image.loadImage
import com.game.box.R
import java.text.DecimalFormat

class GameDownloadAdapter : BaseQuickAdapter<GameDownload,
        BaseViewHolder>(R.layout.item_game_download) {

    init {
        addChildClickViewIds(R.id.tvGameDownloadAction, R.id.tvGameDownloadDelete)
    }

    override fun convert(holder: BaseViewHolder, item: GameDownload) {
        holder.setText(R.id.tvGameDownloadName, item.gameName)
            .getView<ImageView>(R.id.ivGameDownloadIcon).run {
                loadImage(item.gameIcon)
            }

        holder.getView<ProgressBar>(R.id.pbDownloadProgress).run {
            progress = item.progress
        }

        holder.getView<TextView>(R.id.tvGameDownloadAction).run {
            // Action label per status: 0 shows 暂停, -1 shows 等待, 2 shows 安装, 4 shows 打开, and any
            // other code, including 1 and 3, shows 继续.
            val text = when {
                item.downStatus == 0 -> {
                    "暂停"
                }
                item.downStatus == -1 -> {
                    "等待"
                }
                item.downStatus == 2 -> {
                    "安装"
                }
                item.downStatus == 4 -> {
                    "打开"
                }
                else -> {
                    "继续"
                }
            }
            setText(text)
        }

        holder.getView<TextView>(R.id.tvGameDownloadStatus).run {
            // Status label: -1, 1 or 3, 2 and 4 get fixed text; any other code, such as 0, shows
            // the progress value with a percent sign, so progress 42 gives 42%.
            val text = when {
                item.downStatus == -1 -> {
                    "等待中"
                }
                item.downStatus == 1
                        || item.downStatus == 3 -> {
                    "已暂停"
                }
                item.downStatus == 2 -> {
                    "可安装"
                }
                item.downStatus == 4 -> {
                    "可打开"
                }
                else -> {
                    "${item.progress}%"
                }
            }
            setText(text)
        }

        holder.getView<TextView>(R.id.tvGameDownloadSpeed).run {
            // Codes 3, 2 and 4 get fixed text; every other code shows downloaded and total size,
            // so 1536 and 3145728 bytes give 1.5KB/3.0MB.
            val text = if (item.downStatus == 3) {
                "下载失败"
            } else {
                if (item.downStatus == 2) {
                    "下载完成"
                } else {
                    if (item.downStatus != 4) {
                        "${bytes2kb(item.currentSize)}/${bytes2kb(item.fileSize)}"
                    } else {
                        "安装完成"
                    }
                }
            }
            setText(text)
        }
    }

    companion object {
        private const val KB = 1024L
        private const val MB = 1048576L
        private const val GB = 1073741824L

        /**
         * Picks the largest unit whose value is at least 1, with one decimal digit: 1536 gives
         * 1.5KB, exactly 1048576 gives 1.0MB, and anything under 1024, including 0 and negatives,
         * gives plain bytes such as 512B.
         */
        fun bytes2kb(bytes: Long): String {
            val gigabyte = bytes.toDouble() / GB
            val returnValue: String
            if (gigabyte >= 1) {
                returnValue = DecimalFormat("###.0").format(gigabyte) + "GB"
            } else {
                val megabyte = bytes.toDouble() / MB
                if (megabyte >= 1) {
                    returnValue = DecimalFormat("###.0").format(megabyte) + "MB"
                } else {
                    val kiloByte = bytes.toDouble() / KB
                    if (kiloByte >= 1) {
                        returnValue = DecimalFormat("###.0").format(kiloByte) + "KB"
                    } else {
                        returnValue = bytes
                            .toString() + "B"
                    }
                }
            }
            return returnValue
        }
    }
}
