/*
 * Lists the saved game-download records and lets each row start, stop, install or open its
 * download, or delete it through a popup. Rows load from the database once in initView, and
 * Download events observed in initViewMode later replace or remove rows by gameId. Installing
 * takes two view-model round trips, a config fetch and then a write-apk check. mGameDownload is
 * set by the row click handler and read by both view-model observers.
 */
package com.game.box.main.mine

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.game.base.BaseApplication
import com.game.base.BaseViewModel
import com.game.base.app.AfbConstance
import com.game.base.app.actTransitionStatus
import com.game.base.db.Download
import com.game.base.db.GameDownload
import com.game.base.entity.OwnerStatusBar
import com.game.base.http.HttpResponseBody
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.jetpack.HttpDownload
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityMineDownloadBinding
import com.game.box.main.game.adapter.GameDownloadAdapter
import com.game.box.main.popup.DownloadDeletePopup

/**
 * desc   : 我的下载
 */

class MineDownloadActivity : OwnerViewBindingActivity<ActivityMineDownloadBinding>() {

    /**
     * Holds the row clicked last; the observers in initViewMode act on this record, not on the
     * response content.
     */
    private lateinit var mGameDownload: GameDownload
    private val mGameDownloadAdapter: GameDownloadAdapter = GameDownloadAdapter()
    private val mFileDownload: HttpDownload by lazy { HttpDownload.getInstance() }
    /**
     * The popup's callback only asks HttpDownload to delete the record; the row itself is removed
     * when a matching ACTION_DELETE event arrives.
     */
    private val mDownloadDeletePopup: DownloadDeletePopup by lazy {
        DownloadDeletePopup(this) { _, gameDownload ->
            mFileDownload.delete(gameDownload)
        }
    }
    private val mViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application))[BaseViewModel::class.java]
    }

    override fun getInflate(): (LayoutInflater) -> ActivityMineDownloadBinding =
        ActivityMineDownloadBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.flGameDownloadBar
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        // Zero durations let frequent setData updates redraw rows without change animations.
        mViewBinding.rvGameDownloadBody.apply {
            itemAnimator?.addDuration = 0
            itemAnimator?.changeDuration = 0
            itemAnimator?.moveDuration = 0
            itemAnimator?.removeDuration = 0
        }
        mGameDownloadAdapter.setNewInstance(
            BaseApplication.appDatabase
                .gameDownloadDao()
                .loadAll()
                .toMutableList()
        )
        mViewBinding.rvGameDownloadBody.adapter = mGameDownloadAdapter
        mGameDownloadAdapter.setOnItemChildClickListener { _, view, position ->
            mGameDownload = mGameDownloadAdapter.getItem(position)
           when(view.id){
               R.id.tvGameDownloadAction -> {
                   // Statuses 1 and 3 start the download, 2 begins the install chain, 4 launches
                   // the app whose package name is read from the apk at localPath, and any other
                   // value stops the download.
                   when (mGameDownload.downStatus) {
                       1, 3 ->
                           mFileDownload.startDownloads(
                               mGameDownload.gameId,
                               mGameDownload.gameName,
                               mGameDownload.gameIcon,
                               mGameDownload.downPath
                           )
                       2 -> mViewModel.userAppGetConfig() //获取安装包配置信息
                       // If the apk info or its package name is null, nothing happens.
                       4 -> AppUtils.getApkInfo(mGameDownload.localPath)?.packageName?.let { AppUtils.launchApp(it) }
                       else -> mFileDownload.stopDownloads(mGameDownload.gameId)
                   }
               }
               R.id.tvGameDownloadDelete ->{
                   mDownloadDeletePopup.setData(mGameDownload).showPopupWindow()
               }
           }
        }
    }


    override fun onResume() {
        super.onResume()

    }

    override fun initViewMode() {
        mViewModel.userAppGetConfigLiveData.observe(this) { rsp: HttpResponseBody<*> ->
            if (Status.FAILURE == rsp.status) toast(rsp.error?.getMsg())
            if (Status.SUCCESS != rsp.status) return@observe
            // Checks the status again because the record may have changed between the click and
            // the response.
            if (mGameDownload.downStatus == 2) {
                // A null localPath is passed as an empty string.
                mViewModel.userWriteApk(mGameDownload.localPath ?: "") //获取安装包写入状态
            }
        }
        mViewModel.userWriteApkLiveData.observe(this) { rsp: HttpResponseBody<*> ->
            actTransitionStatus(rsp)
            if (Status.SUCCESS != rsp.status) return@observe
            // Installs only after the write-apk request succeeds; any other status returns early.
            if (mGameDownload.downStatus == 2) AppUtils.installApp(mGameDownload.localPath ?: "") //安装下载包
        }
        AfbConstance.observe(this, Download::class.java) { download ->
            val index = mGameDownloadAdapter.data.listIterator(mGameDownloadAdapter.data.size).let {
                var index = -1
                while (it.hasPrevious()) {
                    val value = it.previous()
                    if (value.gameId == download.gameDownload?.gameId) {
                        index = it.nextIndex()
                        break
                    }
                }
                index
            }
            // Events for games not in the list, or without a gameDownload, are ignored, as are
            // actions other than update and delete.
            if (index != -1 && download.gameDownload != null) {
                if (download.action == Download.Action.ACTION_UPDATE) mGameDownloadAdapter.setData(index, download.gameDownload!!)
                else if (download.action == Download.Action.ACTION_DELETE) mGameDownloadAdapter.removeAt(index)
            }
        }
    }


}
