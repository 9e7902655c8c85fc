/*
 * Shows one category's games in a refreshable RecyclerView backed by Game1Adapter. The category
 * string comes from the arguments written by newInstance. It is passed to GameViewModel.gameList
 * for the initial load, for refresh and, with the extra true flag, for load more. Results arrive
 * through gameListLiveData. Successful load-more pages are appended to the adapter, and other
 * successful results replace its contents.
 */
package com.game.box.main.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.base.BaseApplication
import com.game.base.app.fraTransitionStatusE
import com.game.base.entity.GameBean
import com.game.base.http.Status
import com.game.base.jetpack.vm.GameViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.IncludeAppRefreshBinding
import com.game.box.main.game.adapter.Game1Adapter

/**
 * 分类下的游戏列表
 */
class GameListFragment : OwnerViewBindingFragment<IncludeAppRefreshBinding>() {
    private val mGame1Adapter = Game1Adapter<GameBean>(Game1Adapter.Type.GAME_LIST_CLASSIFY)
    /**
     * Falls back to an empty string when the fragment was created without arguments or without
     * this key.
     */
    private val mType: String by lazy { arguments?.getString(KEY_GAME_LIST_TYPE) ?: "" }
    /**
     * The ViewModel is scoped to this fragment and created with the application's
     * AndroidViewModelFactory. lazy delays creation until first use.
     */
    private val mViewModel: GameViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application))[GameViewModel::class.java]
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> IncludeAppRefreshBinding = IncludeAppRefreshBinding::inflate

    override fun initView() {
        mViewBinding.rvAppRefreshBody.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mGame1Adapter
        }
        mViewBinding.mSmartRefreshLayout.run {
            setOnRefreshListener { mViewModel.gameList(mType) }
            // The second argument marks the request as load more, which the observer later uses to
            // append rather than replace.
            setOnLoadMoreListener { mViewModel.gameList(mType, true) }
        }
    }

    override fun initData() {
        mViewModel.gameList(mType)
    }

    override fun initViewMode() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        mViewModel.gameListLiveData.observe(viewLifecycleOwner) {
            // Called for every emission, before the status check, so non-success results reach it
            // too.
            fraTransitionStatusE(it, mGame1Adapter, mViewBinding.mSmartRefreshLayout)
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            // Results without data or without an isLoadMore value leave the adapter unchanged.
            if (it.data?.isLoadMore ?: return@observe) mGame1Adapter.addData(data)
            else mGame1Adapter.setNewInstance(data)
        }
    }

    companion object {
        private const val KEY_GAME_LIST_TYPE = "KEY_GAME_LIST_TYPE"

        /**
         * Stores the category in the arguments so mType can read it back when first accessed.
         */
        fun newInstance(type: String): GameListFragment = GameListFragment().apply {
            arguments = Bundle().apply { putString(KEY_GAME_LIST_TYPE, type) }
        }
    }
}
