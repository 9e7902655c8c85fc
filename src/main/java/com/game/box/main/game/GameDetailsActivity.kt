/*
 * Shows one game's details screen and drives its single download button. initData requests details
 * by the intent's game id, and the gameDetails2LiveData observer passes them to fillData, which
 * fills the header, a muted looping video, labels and the button state. The download row is
 * re-read from the database on each use, and it decides whether a click starts, resumes, stops,
 * installs or launches. Installing is chained: userAppGetConfig, then userWriteApk, then
 * installApp, and each observer checks again that the row still has status 2. The player is built
 * on demand and follows the pause, resume and destroy lifecycle.
 */
package com.game.box.main.game

import android.net.Uri
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.game.base.BaseApplication
import com.game.base.app.AfbConstance
import com.game.base.app.SpsConstance
import com.game.base.app.actShareWeb
import com.game.base.app.actTransitionStatus
import com.game.base.app.doClickAntiShakeListener
import com.game.base.callback.AppTabSelectedListener
import com.game.base.db.Download
import com.game.base.db.GameDownload
import com.game.base.entity.GameDetails
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.image.loadImage
import com.game.base.jetpack.HttpDownload
import com.game.base.jetpack.vm.GameViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityGameDetailsBinding
import com.game.box.main.checkLogin
import com.game.box.main.toAccessActivity
import com.game.box.main.toGameH5Activity
import com.game.box.main.game.adapter.GameListLabelAdapter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.game.box.main.KEY_GAME_DETAILS_ID
import com.game.box.main.KEY_GAME_DETAILS_INDEX

@Suppress("SameParameterValue", "SpellCheckingInspection")
class GameDetailsActivity : OwnerViewBindingActivity<ActivityGameDetailsBinding>() {
    // >>>>>>>>>>成员变量
    private var mSimpleExoPlayer: SimpleExoPlayer? = null

    private val mOnTabSelectedListener by lazy {
        AppTabSelectedListener(this)
    }

    private val mAppPagerAdapter by lazy {
        GameDetailsActivityPagerAdapter(supportFragmentManager, tabs)
    }

    private val mFileDownload: HttpDownload by lazy(GameDetailsActivityFileDownloadInit)

    /**
     * Read from the intent on each access; a missing extra gives an empty id.
     */
    private val mGameId: String
        get() {
            return intent.extras?.getString(KEY_GAME_DETAILS_ID) ?: ""
        }

    /**
     * Index of the tab to preselect; a missing extra reads as "0", and a non-numeric value such as
     * "abc" makes toInt throw, which also gives 0.
     */
    private val mAction: Int
        get() {
            return try {
                (intent.extras?.getString(KEY_GAME_DETAILS_INDEX) ?: "0").toInt()
            } catch (e: Exception) {
                0
            }
        }

    /**
     * Queries the database on every read, so each use sees the current row for this game, or null
     * if there is none.
     */
    private val mGameDownload: GameDownload?
        get() {
            return BaseApplication.appDatabase.gameDownloadDao().selectGameDownloadByGameID(mGameId)
        }

    /**
     * Scoped to this activity and created on first use with the application-based factory.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)).get(GameViewModel::class.java)
    }
    // <<<<<<<<<<

    // >>>>>>>>>>重写方法
    override fun getInflate(): (LayoutInflater) -> ActivityGameDetailsBinding {
        return GameDetailsActivityBindingInflater
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.tbGameDetailsBar)
        // 返回
        mViewBinding.ivGameDetailsBack.setOnClickListener {
            finish()
        }
        // 游戏标签
        mViewBinding.tabGameDetailsKind.run {
            addOnTabSelectedListener(mOnTabSelectedListener)
            mViewBinding.vpGameDetailsBody.run {
                adapter = mAppPagerAdapter
                setupWithViewPager(this)
            }
            // 选中
            mViewBinding.tabGameDetailsKind.getTabAt(mAction)?.select()
        }
        // 分享
        mViewBinding.ivGameDetailsShare.doClickAntiShakeListener {
            // Ignored until a details response with data has arrived.
            val details = mViewModel.gameDetails2LiveData.value?.data?.data?.details ?: return@doClickAntiShakeListener
            actShareWeb(details.fenxiang, details.name ?: "", details.summary ?: "")
        }
        // 下载
        mViewBinding.flGameDetailsDownload.doClickAntiShakeListener {
            val details = mViewModel.gameDetails2LiveData.value?.data?.data?.details ?: return@doClickAntiShakeListener
            // 2-h5
            if (details.system_type == "2") {
                // 打开游戏
                toGameH5Activity(details.name, details.icon, details.id)
            } else {
                // 调用登录
                if (SpsConstance.channel != "DEFAULT" && !checkLogin()) {
                    toAccessActivity()
                    return@doClickAntiShakeListener
                }
                // The row's status picks the action. No row starts a new download from the
                // details; 1 or 3 restarts it with the stored values; 2 installs; 4 opens the app;
                // any other status stops it.
                val download = mGameDownload
                if (download == null) {
                    val id = details.id ?: return@doClickAntiShakeListener
                    val name = details.name ?: return@doClickAntiShakeListener
                    val icon = details.icon ?: return@doClickAntiShakeListener
                    // Returns on an empty URL as well as on null; the next line only narrows the
                    // type.
                    if (details.aurl.isNullOrEmpty()) return@doClickAntiShakeListener
                    val aurl = details.aurl ?: return@doClickAntiShakeListener
                    mFileDownload.startDownloads(id, name, icon, aurl)
                } else if (download.downStatus == 1 || download.downStatus == 3) {
                    // Resumes with the values stored in the row, not the ones in the current
                    // details.
                    mFileDownload.startDownloads(download.gameId, download.gameName, download.gameIcon, download.downPath)
                } else if (download.downStatus == 2) {
                    // Only starts the install chain; the userAppGetConfigLiveData observer takes
                    // the next step.
                    mViewModel.userAppGetConfig()
                } else if (download.downStatus == 4) {
                    // 打开已安装的应用
                    AppUtils.launchApp(AppUtils.getApkInfo(download.localPath)?.packageName ?: return@doClickAntiShakeListener)
                } else {
                    // Reached for statuses such as -1 or 0, which means waiting or running, so a
                    // click stops the download.
                    mFileDownload.stopDownloads(download.gameId)
                }
            }
        }
        // 声音播放监听
        mViewBinding.pvGameDetailsPlayer.findViewById<CheckBox>(R.id.exo_volume).setOnCheckedChangeListener { _, checked ->
            mSimpleExoPlayer?.volume = if (checked) 1f else 0f
        }
        mViewBinding.tvGameDetailsGift.doClickAntiShakeListener(block = GameDetailsActivityGiftClick)
        mViewBinding.tvGameDetailsCoupon.doClickAntiShakeListener(block = GameDetailsActivityCouponClick)
    }

    override fun initData() {
        mViewModel.gameDetails2(mGameId)
        mViewModel.userService()
    }

    override fun initViewMode() {
        mViewModel.gameDetails2LiveData.observe(this) {
            // Every emission, failures included, updates the multi-state layout before the success
            // filter runs.
            mViewBinding.mslMultiStateLayout.setLoadingStatus(it)
            if (it.status != Status.SUCCESS) return@observe
            fillData(it.data?.data?.details ?: return@observe)
        }
        mViewModel.userAppGetConfigLiveData.observe(this) { response ->
            if (response.status == Status.FAILURE) toast(response.error?.getMsg())
            if (response.status != Status.SUCCESS) return@observe
            // The row is read again because it may have changed since the click; only status 2
            // continues to userWriteApk.
            val download = mGameDownload ?: return@observe
            if (download.downStatus != 2) return@observe
            mViewModel.userWriteApk(mGameDownload?.localPath.orEmpty())
        }
        mViewModel.userWriteApkLiveData.observe(this) { response ->
            actTransitionStatus(response)
            if (response.status != Status.SUCCESS) return@observe
            val download = mGameDownload ?: return@observe
            // The status is checked once more before installing, so a row that changed during the
            // write does not trigger installApp.
            if (download.downStatus != 2) return@observe
            AppUtils.installApp(mGameDownload?.localPath.orEmpty())
        }
        AfbConstance.observe(this, Download::class.java) { download ->
            if (download.action == Download.Action.ACTION_DELETE && download.gameDownload?.gameId == mGameId) {
                // A deleted row for this game resets the button to "下载" with a full bar.
                fillProgress(null)
            } else {
                // Updates for other games are dropped, so only this game's progress is shown.
                val gd = download.gameDownload ?: return@observe
                if (gd.gameId != mGameId) return@observe
                fillProgress(gd)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mSimpleExoPlayer?.run {
            // Playback restarts only when it is not already running, so resuming causes no extra
            // play call.
            if (!isPlaying) play()
        }
    }

    override fun onPause() {
        super.onPause()
        mSimpleExoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field stays non-null after release, so nothing may use the player after onDestroy.
        mSimpleExoPlayer?.release()
    }
    // <<<<<<<<<<重写方法

    // >>>>>>>>>>私有方法

    /**
     * 填充下载
     */
    private fun fillProgress(download: GameDownload?) {
        // Statuses 3, null and any others fall to "下载". The label for 0 offers pausing and the
        // label for 1 offers continuing, which matches how clicks stop or resume.
        mViewBinding.tvGameDetailsDownloadText.text = when (download?.downStatus) {
            -1 -> "等待"
            0 -> "暂停(${download?.progress}%)"
            1 -> "继续(${download?.progress}%)"
            4 -> "打开"
            2 -> "安装"
            else -> "下载"
        }
        // With no row the bar is full (100); otherwise it shows the stored percent, for example 42
        // for a row at 42%.
        mViewBinding.pbGameDetailsDownloadProgress.progress = download?.progress ?: 100
    }

    private fun fillData(gd: GameDetails) {
        mViewBinding.ivGameDetailsImage.loadImage(gd.image ?: R.mipmap.ic_80003, error = R.mipmap.ic_80003, placeholder = R.mipmap.ic_80003)
        // The still image is hidden when a video will play in its place.
        mViewBinding.ivGameDetailsImage.isVisible = gd.video.isNullOrEmpty()
        if (gd.video.isNullOrEmpty().not()) {
            // The player is created once and reused if details arrive again. It loops and starts
            // muted until the volume checkbox is checked.
            if (mSimpleExoPlayer == null) {
                mSimpleExoPlayer = SimpleExoPlayer.Builder(this).build()
                mSimpleExoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
                mSimpleExoPlayer?.volume = 0F
                mViewBinding.pvGameDetailsPlayer.player = mSimpleExoPlayer
            }
            val mediaItem = MediaItem.fromUri(Uri.parse(gd.video))
            mSimpleExoPlayer?.setMediaItem(mediaItem)
            mSimpleExoPlayer?.prepare()
            mSimpleExoPlayer?.play()
        }
        mViewBinding.includeGameDetails1.run {
            ivGame1Icon.loadImage(gd.icon ?: R.mipmap.ic_80008, error = R.mipmap.ic_80008, placeholder = R.mipmap.ic_80008)
            tvGame1Name.text = gd.name
            // For example, type "RPG" with number 1200 shows "RPG\t·\t1200次下载".
            tvGame1Type.text = "${gd.type}\t·\t${gd.number}次下载"
            rvGame1LabelBody.run {
                layoutManager = LinearLayoutManager(context).also {
                    it.orientation = LinearLayoutManager.HORIZONTAL
                }
                adapter = GameListLabelAdapter().also {
                    it.setNewInstance(gd.biaoqian.toMutableList())
                }
            }
        }
        // 下载
        fillProgress(mGameDownload)
        // H5 games replace the label set by fillProgress, since a click opens them instead of
        // downloading.
        if (gd.system_type == "2") {
            mViewBinding.tvGameDetailsDownloadText.text = "打开游戏"
        } else {
            // 下载链接
            if (gd.aurl.isNullOrEmpty()) {
                // With no APK URL the bar is emptied, and a click returns without starting
                // anything.
                mViewBinding.pbGameDetailsDownloadProgress.progress = 0
            }
        }
    }
    // <<<<<<<<<<私有方法

    // >>>>>>>>>>靜態對象
    companion object {
        /**
         * Tab titles in page order; a preselect index from the intent is valid only from 0 to 2.
         */
        private val tabs = arrayOf("详情", "活动", "开服")
    }
    // <<<<<<<<<<静态对象
}
