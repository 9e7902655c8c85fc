/*
 * Web view page for an H5 game. initView shows the title bar with the title extra, and initData
 * requests the game's details by id. When that request succeeds, the page loads the details' aurl
 * with the stored uid appended as a token query parameter.
 */
package com.game.box.main.game

import android.net.Uri
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.SpsConstance
import com.game.base.app.actTransitionStatus
import com.game.base.http.Status
import com.game.base.jetpack.vm.GameViewModel
import com.game.box.main.web.WebViewActivity
import com.game.box.main.KEY_GAME_ID
import com.game.box.main.KEY_GAME_TITLE

/**
 * H5游戏：打开游戏详情里的游戏地址（带上登录的token）
 */
class GameH5Activity : WebViewActivity() {
    private val mViewModel: GameViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application))[GameViewModel::class.java]
    }

    private val mTitle: String?
        get() = intent?.extras?.getString(KEY_GAME_TITLE)

    /**
     * A missing id becomes an empty string, and that empty string is still sent to gameDetails2.
     */
    private val mGameId: String
        get() = intent?.extras?.getString(KEY_GAME_ID) ?: ""

    override fun initView() {
        super.initView()
        mViewBinding.flWebViewBar.setTitleTextContent(mTitle)
        mViewBinding.flWebViewBar.isGone = false
    }

    override fun initData() {
        mViewModel.gameDetails2(mGameId)
    }

    override fun initViewMode() {
        mViewModel.gameDetails2LiveData.observe(this) {
            actTransitionStatus(it)
            if (it.status != Status.SUCCESS) return@observe
            // A success that carries no aurl returns without loading any page.
            val aurl = it.data?.data?.details?.aurl ?: return@observe
            // appendQueryParameter encodes the value and keeps any existing query, so a.com/g?x=1
            // becomes a.com/g?x=1&token=<uid>.
            mWebView.loadUrl(Uri.parse(aurl).buildUpon().appendQueryParameter("token", SpsConstance.uid).toString())
        }
    }
}
