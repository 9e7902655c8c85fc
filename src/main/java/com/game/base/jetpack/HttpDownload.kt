/*
 * Tracks game package downloads, keeping a Room table of GameDownload rows, the package files in
 * the game cache directory and one coroutine Job per gameId in step with each other. Every insert,
 * update or delete of a row goes through one of three helpers that also posts a Download event
 * with the matching action. The downStatus values the code sets are 0 while progress arrives, 1
 * when stopped, 3 on other failures, and 2 or 4 on completion depending on whether the package is
 * already installed. initDownloads reconciles the table with the disk, startDownloads launches a
 * job, and stopDownloads, closeDownloads and delete cancel jobs.
 */
package com.game.base.jetpack

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.game.base.BaseApplication
import com.game.base.app.AfbConstance
import com.game.base.app.FileConstance
import com.game.base.db.Download
import com.game.base.db.GameDownload
import com.game.base.db.GameDownloadDao
import com.game.base.http.CustomException
import com.game.base.http.getCode
import com.game.base.http.getMsg
import java.io.File
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toDownload

class HttpDownload {

    private val mGameDownloadDao: GameDownloadDao by lazy {
        BaseApplication.appDatabase.gameDownloadDao()
    }

    private val mDirectoryApk: File by lazy {
        FileConstance.getDiskCacheDirectoryGame()
    }

    /**
     * Running jobs keyed by gameId; its size is the concurrency limit checked in startDownloads.
     */
    private val mJobMap = HashMap<String, Job>()

    /**
     * The shared cancel cause; its wrapped CustomException carries code "2022", which the failure
     * branch reads to tell a pause apart from an error.
     */
    private val mCancellationException by lazy {
        CancellationException("暂停下载", CustomException("2022", "暂停下载"))
    }

    private fun insertDownloads(download: GameDownload) {
        mGameDownloadDao.insert(download)
        AfbConstance.post(Download::class.java, Download(Download.Action.ACTION_INSERT, download))
    }

    fun updateDownloads(download: GameDownload) {
        mGameDownloadDao.update(download)
        AfbConstance.post(Download::class.java, Download(Download.Action.ACTION_UPDATE, download))
    }

    private fun deleteDownloads(download: GameDownload) {
        mGameDownloadDao.delete(download)
        AfbConstance.post(Download::class.java, Download(Download.Action.ACTION_DELETE, download))
    }

    /**
     * Meant to run with no downloads in flight, since any status 0 row without a job is treated as
     * interrupted.
     */
    fun initDownloads() {
        val downloads = mGameDownloadDao.loadAll().toMutableList()
        // If the directory cannot be listed, files is null, no row finds a match and every row is
        // deleted below.
        val files = mDirectoryApk.listFiles()?.map {
            it.name
        }?.toMutableList()
        // 下载中的数据初始化为暂停
        downloads.filter {
            it.downStatus == 0 && mJobMap[it.gameId] == null
        }.forEach {
            it.downStatus = 1
            updateDownloads(it)
        }
        // 获取文件不一致则删除数据
        downloads.forEach { db ->
            val file = files?.firstOrNull { file ->
                file == db.fileName
            }
            if (file == null) {
                deleteDownloads(db)
            }
        }
        // 获取数据不一致则删除文件
        files?.forEach { file ->
            val db = downloads.firstOrNull { db ->
                file == db.fileName
            }
            if (db == null) {
                FileConstance.deleteDiskCacheDirectoryGame(file)
            }
        }
        // 下载完成的，判断是否安装，更新安装状态
        downloads.filter {
            it.downStatus == 2
        }.filter {
            val info = AppUtils.getApkInfo(it.localPath)
            val packageName = info?.packageName
            AppUtils.isAppInstalled(packageName)
        }.forEach {
            it.downStatus = 4
            updateDownloads(it)
        }
        downloads.filter {
            it.downStatus == 4
        }.filter {
            val info = AppUtils.getApkInfo(it.localPath)
            val packageName = info?.packageName
            !AppUtils.isAppInstalled(packageName)
        }.forEach {
            it.downStatus = 2
            updateDownloads(it)
        }
    }

    fun startDownloads(
        gameId: String, gameName: String, gameIcon: String, downPath: String,
        version: Int = 0, append: Boolean = true // 默认断点续存
    ) {
        // A second start for a game that is still running is ignored.
        if (mJobMap[gameId]?.isActive == true) return
        // Blocks a new job only when exactly five entries are held.
        if (mJobMap.size == 5) {
            ToastUtils.showShort("最多同时支持下载5款游戏，请等待下载完成！")
            return
        }
        if (!RegexUtils.isURL(downPath)) {
            ToastUtils.showShort("下载地址错误！")
            return
        }
        val fileName: String
        try {
            val urlFileName = downPath.substring(downPath.lastIndexOf("/") + 1, downPath.length)
            val extName = if (urlFileName.contains(".")) urlFileName.substring(urlFileName.lastIndexOf("."), urlFileName.length) else ""
            fileName = EncryptUtils.encryptMD5ToString(gameId + urlFileName) + extName
        } catch (throwable: Exception) {
            ToastUtils.showShort("下载地址错误！")
            return
        }
        val localPath = StringBuilder(mDirectoryApk.path)
            .append("/").append(fileName).toString()
        // An existing row keeps its stored downPath and localPath, so the new arguments are only
        // used when no row exists yet.
        val download = mGameDownloadDao.selectByGameId(gameId)?.apply {
            downStatus = -1
            updateDownloads(this)
        } ?: GameDownload().apply {
            this.gameId = gameId
            this.gameName = gameName
            this.gameIcon = gameIcon
            this.fileName = fileName
            this.downPath = downPath
            this.localPath = localPath
            insertDownloads(this)
        }
        val job = CoroutineScope(Dispatchers.Main).launch {
            RxHttp
                .get(download.downPath)
                .toDownload(download.localPath, append) { p ->
                    // 下载进度回调
                    val record = mGameDownloadDao.selectByGameId(download.gameId)
                    record?.run {
                        fileSize = p.totalSize
                        currentSize = p.currentSize
                        progress = p.progress
                        downStatus = 0
                        updateDownloads(this)
                    }
                }
                .awaitResult {
                    // 下载完成，处理下载成功逻辑
                    val info = AppUtils.getApkInfo(it)
                    val packageName = info?.packageName
                    val record = mGameDownloadDao.selectByGameId(download.gameId)
                    record?.run {
                        // Installed status is checked against the package name read from the
                        // downloaded file.
                        downStatus = if (AppUtils.isAppInstalled(packageName)) 4 else 2
                        updateDownloads(this)
                        mJobMap.remove(download.gameId)
                    }
                }.onFailure {
                    // 下载失败，处理异常逻辑
                    val record = mGameDownloadDao.selectByGameId(download.gameId)
                    record?.run {
                        // A stop or close cancels with mCancellationException, giving status 1;
                        // any other failure gives 3.
                        downStatus = if (it.cause?.getCode() == 2022) 1 else 3
                        updateDownloads(this)
                        mJobMap.remove(download.gameId)
                        // Cancellations show no toast.
                        if (it !is CancellationException) ToastUtils.showShort(it.getMsg())
                    }
                }
        }
        mJobMap[gameId] = job
    }

    fun stopDownloads(gameId: String) {
        // Cancelling routes the job into onFailure, which records status 1 if the row still
        // exists.
        mJobMap[gameId]?.cancel(mCancellationException)
        mJobMap.remove(gameId)
    }

    fun closeDownloads() {
        mJobMap.forEach {
            it.value.cancel(mCancellationException)
        }
        mJobMap.clear()
    }

    /**
     * Stops the job before removing the row, so the job's callbacks find no row and write nothing.
     */
    fun delete(download: GameDownload) {
        stopDownloads(download.gameId)
        deleteDownloads(download)
        FileConstance.deleteDiskCacheDirectoryGame(download.fileName)
    }

    companion object {
        private val INSTANCE: AtomicReference<HttpDownload> = AtomicReference()

        /**
         * Lock-free singleton: if two threads race, only one compareAndSet succeeds and the loser
         * rereads and returns the winning instance.
         */
        fun getInstance(): HttpDownload {
            while (true) {
                val ins = INSTANCE.get()
                if (ins != null) return ins
                val value = HttpDownload()
                if (INSTANCE.compareAndSet(null, value)) return value
            }
        }
    }

}
