/*
 * Shows a paged list of games for one category: the category id comes from the TYPE extra and the
 * bar title from TITLE. The first load, pull-to-refresh and load-more all call homeGameMore on
 * LegendViewModel with the same type, and load-more also passes true. Results arrive through
 * gameMoreListLiveData. Each emission goes first to actTransitionStatusE with the adapter and
 * refresh layout, and only a successful page with a non-null list changes the adapter.
 */
package com.game.box.main.game

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.actTransitionStatusE
import com.game.base.entity.GameBean
import com.game.base.entity.OwnerStatusBar
import com.game.base.http.Status
import com.game.base.jetpack.vm.LegendViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityGameMoreBinding
import com.game.box.main.game.adapter.Game1Adapter

/**
 * 首页-分类-更多游戏（extras：TYPE 分类id，TITLE 分类名）
 */
class MoreGameActivity : OwnerViewBindingActivity<ActivityGameMoreBinding>() {

    private val mGame1Adapter = Game1Adapter<GameBean>()

    private val mViewModel: LegendViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[LegendViewModel::class.java]
    }

    /**
     * This is read from the intent on every access and is never cached, so a missing TYPE extra
     * sends an empty string with each request.
     */
    private val mType: String
        get() = intent?.extras?.getString("TYPE") ?: ""

    override fun getInflate(): (LayoutInflater) -> ActivityGameMoreBinding = ActivityGameMoreBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.flGameMoreBar
        statusBar.barColor = R.color.white
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        intent?.extras?.getString("TITLE")?.let { mViewBinding.flGameMoreBar.setTitleTextContent(it) }
        mViewBinding.rvAppRefreshBody.adapter = mGame1Adapter
        mViewBinding.mSmartRefreshLayout.setOnRefreshListener { mViewModel.homeGameMore(mType) }
        mViewBinding.mSmartRefreshLayout.setOnLoadMoreListener { mViewModel.homeGameMore(mType, true) }
    }

    override fun initData() {
        mViewModel.homeGameMore(mType)
    }

    override fun initViewMode() {
        mViewModel.gameMoreListLiveData.observe(this) {
            actTransitionStatusE(it, mGame1Adapter, mViewBinding.mSmartRefreshLayout)
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            // The flag in the response, not the listener that fired the request, decides between
            // appending and replacing, so a null or false isLoadMore always resets the list.
            if (it.data?.isLoadMore == true) mGame1Adapter.addData(data) else mGame1Adapter.setNewInstance(data)
        }
    }
}
