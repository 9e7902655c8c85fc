/*
 * Supplies the shared HttpDownload instance when invoked.
 */
package com.game.box.main.game

import com.game.base.jetpack.HttpDownload

internal object GameDetailsActivityFileDownloadInit : () -> HttpDownload {
    override fun invoke(): HttpDownload = HttpDownload.getInstance()
}
