package com.game.box.main.game

import com.game.base.jetpack.HttpDownload

internal object GameDetailsActivityMFileDownloadClosure2 : () -> HttpDownload {
    override fun invoke(): HttpDownload = HttpDownload.getInstance()
}
