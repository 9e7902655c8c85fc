/*
 * Lists discounted games page by page. The first load and pull-to-refresh call rebateList() with
 * no argument, load-more calls rebateList(true), and rebateListLiveData delivers each result.
 * Every emission first goes to actTransitionStatusE together with the adapter and the refresh
 * layout, and only a successful result with a non-null data list reaches the adapter.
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
import com.game.box.databinding.ActivityGameRebateBinding
import com.game.box.main.game.adapter.Game1Adapter

/**
 * 首页-折扣游戏
 */
class RebateGameActivity : OwnerViewBindingActivity<ActivityGameRebateBinding>() {

    private val mGame1Adapter = Game1Adapter<GameBean>()

    private val mViewModel: LegendViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[LegendViewModel::class.java]
    }

    override fun getInflate(): (LayoutInflater) -> ActivityGameRebateBinding = ActivityGameRebateBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        // Both fields are set on the config before super.initStatusBar runs, so the base call sees
        // flGameServerBar and the white colour.
        statusBar.addView = mViewBinding.flGameServerBar
        statusBar.barColor = R.color.white
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        mViewBinding.rvAppRefreshBody.adapter = mGame1Adapter
        mViewBinding.mSmartRefreshLayout.setOnRefreshListener { mViewModel.rebateList() }
        mViewBinding.mSmartRefreshLayout.setOnLoadMoreListener { mViewModel.rebateList(true) }
    }

    override fun initData() {
        mViewModel.rebateList()
    }

    override fun initViewMode() {
        mViewModel.rebateListLiveData.observe(this) {
            actTransitionStatusE(it, mGame1Adapter, mViewBinding.mSmartRefreshLayout)
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            // A page flagged isLoadMore is appended to the list, while any other successful page
            // replaces it, including one whose flag is null.
            if (it.data?.isLoadMore == true) mGame1Adapter.addData(data) else mGame1Adapter.setNewInstance(data)
        }
    }
}
