/*
 * Shows a game's services as a paged list with pull-to-refresh and load-more, using the game id
 * and title taken from the launching intent. The first page and every refresh request 20 rows
 * without the load-more flag, and scrolling to the end requests 20 more with it. One observer
 * feeds each response into the shared adapter, either replacing or appending rows according to the
 * load-more flag carried back in the response. A second observer updates the reminder state of a
 * single row in place.
 */
package com.game.box.main.game

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.base.BaseApplication
import com.game.base.app.actTransitionStatusE
import com.game.base.entity.OwnerStatusBar
import com.game.base.http.Status
import com.game.base.jetpack.vm.GameViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityServiceMoreBinding
import com.game.box.main.game.adapter.GameServiceAdapter
import com.game.box.main.KEY_GAME_DETAILS_ID
import com.game.box.main.KEY_GAME_DETAILS_TITLE

class ServiceMoreActivity : OwnerViewBindingActivity<ActivityServiceMoreBinding>() {

    /**
     * Created once per activity and shared by the list and both observers, so its data is the
     * single copy of the loaded rows.
     */
    private val mGameServiceAdapter = GameServiceAdapter()
    /**
     * Created on first access and scoped to this activity, so requests and LiveData survive only
     * as long as it does.
     */
    private val mViewModel: GameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(GameViewModel::class.java)
    }

    /*** 标题 */
    private val mTitle: String
        get() = intent?.extras?.getString(KEY_GAME_DETAILS_TITLE) ?: ""

    /*** 游戏ID */
    private val mGameId: String
        get() = intent?.extras?.getString(KEY_GAME_DETAILS_ID) ?: ""

    override fun getInflate(): (LayoutInflater) -> ActivityServiceMoreBinding =
        ActivityServiceMoreBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        // The fields are set before calling super, so the base implementation receives them
        // already filled in.
        statusBar.addView = mViewBinding.flServiceMoreBar
        statusBar.barColor = R.color.white
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        mViewBinding.flServiceMoreBar.setTitleTextContent(mTitle)
        mViewBinding.includeServiceMoreBody.rvAppRefreshBody.let {
            it.layoutManager = LinearLayoutManager(it.context)
            // With no animator, the single-row update from the reminder observer redraws in place
            // without a change animation.
            it.itemAnimator = null
            it.adapter = mGameServiceAdapter
        }
        mViewBinding.includeServiceMoreBody.mSmartRefreshLayout.setOnRefreshListener { mViewModel.gameService(mGameId, limit = 20) }
        mViewBinding.includeServiceMoreBody.mSmartRefreshLayout.setOnLoadMoreListener { mViewModel.gameService(mGameId, isLoadMore = true, limit = 20) }
    }

    override fun initData() {
        mViewModel.gameService(mGameId, limit = 20)
    }

    override fun initViewMode() {
        mViewModel.gameServiceLiveData.observe(this) {
            actTransitionStatusE(it, mGameServiceAdapter, mViewBinding.includeServiceMoreBody.mSmartRefreshLayout)
            // Non-success results stop here, after the shared transition call above has already
            // handled them.
            if (it.status != Status.SUCCESS) return@observe
            val body = it.data
            val dataE = body?.data ?: return@observe
            // The append-or-replace choice comes from the response. For example, a refresh returns
            // false, so setNewInstance replaces all rows, while a load-more returns true, so
            // addData appends the next 20.
            val loadMore = it.data?.isLoadMore ?: return@observe
            if (loadMore) mGameServiceAdapter.addData(dataE) else mGameServiceAdapter.setNewInstance(dataE)
        }
        mViewModel.serviceRemindLiveData.observe(this) {
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data ?: return@observe
            // The position in the response indexes the adapter's current data. The item is changed
            // in place and then set back at the same index so that only that row is rebound.
            val item = mGameServiceAdapter.data[data.position]
            item.remind_rs = data.isRemind
            mGameServiceAdapter.setData(data.position, item)
        }
    }
}
